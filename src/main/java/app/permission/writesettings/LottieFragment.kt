package app.permission.writesettings

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ui.holder.ModelLoader as SelectionAdapter
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.base.task.TaskQueue
import app.base.ui2.ActivityCallbacks
import app.base.ui2.ViewCacheActivity
import app.config.network.ProcessInfo
import app.data.live.Result2
import app.databinding2.ScreenBinding
import app.download.model.Acceptor
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.permission.AnimationStepBase
import app.router.fragment.awaitNavigation
import app.router.fragment.ToastHelper
import app.ui.sheet.confirm.ConfirmDialogFragment as ActionDialogFragment
import app.ui.view.ChangeItemAnimator
import adapter.ItemListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class LottieFragment : AnimationStepBase<ScreenBinding, AnimationViewModel>() {

    private var resultCallback: Acceptor<Boolean>? = null
    private var attachedHandle: Any? = null

    private val settingsViewModel: WriteSettingsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WriteSettingsViewModel::class.java)
    }

    private val adapterRegistry: ItemListAdapter by lazy {
        ItemListAdapter().apply {
            register(ProcessInfo::class, SelectionAdapter())
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 163)
        fun newInstance(acceptor: Acceptor<Boolean>): LottieFragment = LottieFragment().apply {
            resultCallback = acceptor
        }
    }

    override fun getLayoutId(): Int = R.layout.hfy

    private fun onNavigationClick(view: View) {
        val hostActivity = activity
        val callbacks: ActivityCallbacks? = if (hostActivity is ViewCacheActivity) {
            hostActivity
        } else {
            null
        }
        callbacks?.onNavigateBack()
    }

    private fun onDenied(acceptor: Acceptor<Boolean>) {
        val msg = StringDecoder.decode(
            byteArrayOf(),
            246
        )
        ToastHelper.showFragmentToast(this@LottieFragment, msg)
        acceptor.accept(false)
    }

    private fun bindResultCallback(acceptor: Acceptor<Boolean>) {
        animationViewModel.playOnce(binding.lottieView, acceptor)
    }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(AnimationViewModel::class.java)

    override fun requestPermission(acceptor: Acceptor<Boolean>) {
        AnalyticsEvents.queueFilter(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playWithCallback(binding.lottieView, acceptor)
    }

    override fun observeRequest(acceptor: Acceptor<Boolean>) {
        AnalyticsEvents.flushRefund(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playDefault(binding.lottieView, acceptor)
    }

    override fun deliverResult(granted: Boolean) {
        resultCallback?.accept(granted)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedHandle = settingsViewModel.requestGrant(this)
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun setupObservers(acceptor: Acceptor<Boolean>) {
        animationViewModel.playAnimation(binding.lottieView, acceptor)

        val scope = scopeOf()
        val taskQueue = TaskQueue.create()
        taskQueue.onComplete = { onDenied(acceptor) }
        taskQueue.onError = { bindResultCallback(acceptor) }

        awaitNavigation(this, taskQueue) { cont ->
            if (attachedHandle == null) {
                cont.resume(true)
                return@awaitNavigation
            }

            val dlg = ActionDialogFragment.newInstance()
            dlg.show2(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), 202)
            )
                .map { it == -1 }
                .subscribeBy(onNext = { included ->
                    cont.resume(included)
                })
        }

        awaitNavigation(this, taskQueue) { cont ->
            settingsViewModel.runPendingAction()
            settingsViewModel.getGrantedState().observe(this@LottieFragment) { state ->
                when (state) {
                    is Result2.Success -> {
                        var granted = state.value as Boolean
                        if (!granted) {
                            granted = settingsViewModel.canWriteSettings()
                        }
                        cont.resume(granted)
                    }
                    is Result2.Failure -> {
                        settingsViewModel.getLogger().logMessage(
                            StringDecoder.decode(byteArrayOf(), 214)
                        )
                        cont.resume(false)
                    }
                    is Result2.Named -> Unit
                    is Result2.Loading -> Unit
                }
            }
        }

        awaitNavigation(this, taskQueue) { cont ->
            animationViewModel.requireCurrentItem().completeCallback?.invoke(true)
            settingsViewModel.clearItems()

            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            ChangeItemAnimator()
                .attachTo(binding.recyclerView)
                .setSupportsChangeAnimations(false)

            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapterRegistry

            settingsViewModel.getItemsState().observe(this@LottieFragment) { state ->
                when (state) {
                    is Result2.Success -> {
                        settingsViewModel.getLogger().logStatus(
                            StringDecoder.decode(byteArrayOf(), 225)
                        )
                        @Suppress("UNCHECKED_CAST")
                        adapterRegistry.submitList(state.value as List<Any>)
                    }
                    is Result2.Failure -> Unit
                    is Result2.Named -> Unit
                    is Result2.Loading -> Unit
                }
            }

            cont.resume(true)
        }

        awaitNavigation(this, taskQueue) { cont ->
            scopeOf().launch {
                try {
                    settingsViewModel.monitorGrant()
                } catch (e: Exception) {
                    // ignored
                }
                cont.resume(true)
            }
        }

        scope.launch {
            taskQueue.drain()
        }
    }

    override fun setupToolbar() {
        binding.toolbar.title = animationViewModel.getCurrentItemInfo().title
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    override fun onAfterBinding() {
    }
}
