package app.boost.ui

import android.app.ActivityManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.actions.ProcessManagerUtils
import app.analytics.events4.EventTracker as ActivityHost
import app.animation.AnimationStepBase
import app.databinding2.BoostBinding
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import ui.style.view.ViewStyles as ViewExt
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.lottie.player.AnimationViewModel
import app.ui.text.spans.DisplayHelper
import app.ui.text.spans.launchCoroutine
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oOO0o0oo_2
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oo00oOOO.O0O00.oOO0o0oo.o00Oo0Oo

open class BoostFragment : AnimationStepBase<BoostBinding, AnimationViewModel>() {
    private var resultCallback: Acceptor<Boolean>? = null
    var availableMemory = 0f

    private val viewModelLazy: EglCore by lazy {
        ViewModelProvider(this).get(EglCore::class.java)
    }

    private fun logMemoryDelta() {
        if (availableMemory == 0f) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 38))
            return
        }
        val delta = availableMemory - getAvailableMemoryMb()
        ActivityHost.trackPair(StringDecoder.decode(byteArrayOf(), 64), delta.toString())
    }
    private fun recordMemory() {
        availableMemory = getAvailableMemoryMb()
    }
    private fun getAvailableMemoryMb(): Float {
        // no activity service under its (hidden) name: no reading, which logMemoryDelta skips
        val am = try { ProcessManagerUtils.getActivityManager() } catch (e: NullPointerException) { return 0f }
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        return memInfo.availMem / (1024f * 1024f)
    }
    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.ci3

    override fun onLayoutReady() {}
    override fun onMemoryCheck(callback: Acceptor<Boolean>) {
        logMemoryDelta()
        callback.accept(true)
    }
    override fun onMemoryRecord(callback: Acceptor<Boolean>) {
        recordMemory()
        callback.accept(true)
    }

    override fun dispatchResult(success: Boolean) {
        resultCallback?.accept(success)
    }

    private fun getBoostViewModel(): EglCore = viewModelLazy

    override fun startBoost(callback: Acceptor<Boolean>) {
        val route = getAnimationModel().requireCurrentItem().getPrimaryConfig()
        getAnimationModel().applyAnimation(
            binding.animationView,
            route?.id,
            route?.loopOptions,
            callback
        )

        getBoostViewModel().launchCoroutine {
            val packages = getBoostViewModel().queryPackages()
            if (packages != null && packages.isNotEmpty()) {
                // Spread the total duration evenly over the packages being stopped
                val interval = BoostFragment.TOTAL_DURATION_MS / packages.size
                withContext(Dispatchers.Main) {
                    val iconView: ImageView = binding.visible
                    val packageManager = iconView.context.packageManager

                    packages.forEach {
                        val icon =
                            it.applicationInfo.loadIcon(packageManager)
                        oOO0o0oo_2.o00Oo0Oo(iconView)
                            .oOOo00o(icon as Drawable)
                            .o0O0O0O(o00Oo0Oo(DisplayHelper.dpToPx(5f)))
                            .ooO0o0o0(iconView)
                        ProcessManagerUtils.killBackgroundProcess(it.packageName)
                        delay(interval.toLong())
                    }
                    getAnimationModel().playOnce(binding.animationView, callback)
                }
            } else {
                callback.accept(true)
            }
        }
    }

    override fun setupToolbar() {
        val appBarLayout = binding.appContainer.item
        ViewExt.setBackgroundColorRes(appBarLayout, android.R.color.transparent)

        val toolbarView: Toolbar = binding.appContainer.toolbar
        toolbarView.title = getAnimationModel().getCurrentItemInfo().title
        toolbarView.navigationIcon = ResourcesCompat.getDrawable(
            toolbarView.resources,
            R.drawable.g4v,
            null
        )
        toolbarView.setNavigationOnClickListener { view: View ->
            this.onNavigationClick(view)
        }
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    companion object {
        @JvmField
        val creationNonce: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236)
        const val TOTAL_DURATION_MS = 3000

        fun newInstance(callback: Acceptor<Boolean>): BoostFragment {
            val fragment = BoostFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }
}
