/*
 * Shows a page that waits for a state from ConfigHub and reports an Int outcome through an
 * IntegerDialogResult. showAsPage places it over android.R.id.content and returns the stream of
 * outcomes. When the activity is created, a five-second timer starts that emits -3 if nothing
 * arrives, and a state delivery cancels it. A non-default state emits -3 and removes the page; a
 * default one loads a banner whose callback either restyles the page, emits -1, or emits -3 or -2
 * and removes the page.
 */
package app.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.framework.android.core.timer.TabConfig
import app.base.ui2.BindingFragment
import app.ui.view.removeFromParent
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.dialog.binding.IntegerDialogResult
import app.decode.Base64Decryptor
import activity.databinding.EventLogger
import ads.tracking.bridge.AdManager
import ads.tracking.bridge.ConfigHub
import app.ui.page.databinding.StringTable
import com.t.n.StringDecoder
import io.reactivex.rxjava3.core.Observable

class PageStateFragment : BindingFragment<StringTable>() {
    /**
     * Null until onActivityCreated sets it.
     */
    private var timeoutTimer: TabConfig.Timer? = null

    /**
     * Built on first use, so showAsPage, the timer and the callbacks all share one result source.
     */
    private val viewModel: IntegerDialogResult by lazy {
        IntegerDialogResult(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PageStateFragment().apply {
            // The page reads nothing from these arguments.
            arguments = Bundle()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StringTable {
        return StringTable.inflate(inflater, container, false)
    }

    // An Rx stream carries no nulls: the result source's Observable<Int?> is an Observable<Int>
    @Suppress("UNCHECKED_CAST")
    fun showAsPage(manager: FragmentManager): Observable<Int> {
        return viewModel.replaceWith(
            manager,
            android.R.id.content,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157),
            this
        ) as Observable<Int>
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199))
        val delayMillis = 5000L
        // Reports -3 if no state arrives before the delay runs out
        timeoutTimer = TabConfig(requireHost()).start(delayMillis) {
            Logger2.d(StringDecoder.decode(byteArrayOf(), 135).toString())
            viewModel.emitValue(-3)
        }
        // The timer is started first, so any state delivery finds timeoutTimer set and can cancel
        // it.
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        ConfigHub.instance.storeLiveData.observe(viewLifecycleOwner) { state ->
            timeoutTimer?.cancel()
            if (!state.isDefault()) {
                viewModel.emitValue(-3)
                popSelf()
            } else {
                showContent()
            }
        }
    }

    /**
     * parentFragmentManager throws when the fragment is not attached; the catch turns that into
     * null, so the removal is skipped.
     */
    private fun popSelf() {
        try {
            parentFragmentManager
        } catch (_: Exception) {
            null
        }?.beginTransaction()?.let { transaction ->
            transaction.remove(this)
            // Lets the removal go through even after the host's state is saved, where a plain
            // commit would throw.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showContent() {
        val code = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)
        // The callback runs for each banner event; the ordinal of kindValue picks the branch, and
        // ordinals without a branch are only logged.
        AdManager.getInstance().loadBannerInto(code, binding.container, viewLifecycleOwner) { taggedValue ->
            val message =
                StringDecoder.decode(byteArrayOf(), 70) + taggedValue.kindValue
            Logger2.d(message)
            when (taggedValue.kindValue.ordinal) {
                3 -> {
                    // Ordinal 3 gives the container a white background and detaches the image
                    // view.
                    binding.container.background = ColorDrawable(Color.WHITE)
                    binding.imageView.removeFromParent()
                }
                4 -> {
                    // Ordinal 4 emits -1 and leaves the page in place.
                    viewModel.emitValue(-1)
                }
                // Ordinals 7 and 8 both end the page: 7 emits -3, the same value as the timeout,
                // and 8 logs an error and emits -2.
                7 -> {
                    viewModel.emitValue(-3)
                    popSelf()
                }
                8 -> {
                    val errorMessage = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23)
                    Logger2.e(errorMessage.toString())
                    viewModel.emitValue(-2)
                    popSelf()
                }
            }
        }
    }
}
