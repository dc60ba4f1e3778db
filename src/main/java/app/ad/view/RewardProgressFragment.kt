package app.ad.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ads.tracking.bridge.AdManager
import app.ads.host.ofViewGroup
import app.sync.state.TaggedValue
import app.anim.text.AnimationConfig
import app.fetch.request2.FetchObservable
import app.fetch.request2.FetchRequest
import app.fetch.request.FetchRequest as AdRequest
import app.strings.StringTable
import app.base.ui2.ActivityCallbacks
import app.base.ui2.BindingFragment
import app.router.fragment.ToastHelper
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.decode.Base64Decryptor
import app.host.activity.ActivityHost
import app.lifecycle.observer.LifecycleObserver2
import app.lifecycle.observer.bind
import app.main.data.model.component.AppComponent
import app.clock.ui.TimeViewModel
import app.icon.AnalyticsFacade
import app.main.ui.databinding.RewardProgressBinding
import app.launch.AppLauncher
import app.main.ui.screen.reward.charge.popup.guide.PopupBuilder
import app.device.SyncGate
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.max

class RewardProgressFragment : BindingFragment<RewardProgressBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardProgressBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.vph,
        container,
        false
    )

    private val timeViewModel: TimeViewModel by lazy {
        ViewModelProvider(requireActivity())[TimeViewModel::class.java]
    }

    class ProgressLifecycleObserver(
        private val drawable: AnimationConfig,
        private val fragment: RewardProgressFragment
    ) : LifecycleObserver2 {
        override fun onStart(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {
            drawable.animator?.cancel()
        }

        override fun onCreate(owner: LifecycleOwner) {
            return drawable.start(fragment.binding.titleText)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsFacade.instance.track(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252))
        binding.surface.post {
            this.enableImageDelayed(
                binding.surface,
                this
            )
        }
        binding.viewModel = this.timeViewModel
        this.updateProgressText()
        viewLifecycleOwner.lifecycle.bind(
            ProgressLifecycleObserver(
                AnimationConfig().apply { duration = 2800L },
                this
            )
        )
        this.loadBannerAd()
    }

    override fun onBindingBound() {
        super.onBindingBound()
        FetchObservable(
            FetchRequest(R.raw.a18)
        ).compose(sharedStore())
            .subscribeBy { composition ->
                binding.visible.setComposition(composition)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 155)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val tag: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 39)

        @JvmStatic
        fun newInstance(): RewardProgressFragment {
            return RewardProgressFragment()
        }
    }

    private fun loadBannerAd() {
        AdManager.getInstance().requestAd(
            AppComponent.resolve(
                StringTable.adPlacementKey()
            ),
            ofViewGroup(binding.container),
            this,
            AdViewHolder()
        ) { state: TaggedValue<AdRequest> ->
            return@requestAd this.onProgressState(
                this,
                state
            )
        }
    }

    private fun onProgressState(fragment: RewardProgressFragment, state: TaggedValue<AdRequest>) {
        // Reacts only to the fourth and fifth ad states.
        when (state.kindValue.ordinal) {
            3 -> {
                AnalyticsFacade.instance.track(StringTable.adStateEvent())
            }

            4 -> {
                AnalyticsFacade.instance.track(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 182))
                if (fragment.activity is ActivityHost) {
                    (fragment.activity as ActivityHost).setBusy(false)
                }
            }

        }
    }

    private fun setupTutorialDialog(view: ImageView) {
        if (this.context == null) {
            return
        }
        val connectGuidePopup =
            PopupBuilder.builder()
                .setCancelable(false)
                .setLayout(
                    requireContext(),
                    R.layout.l01
                )
                .setFocusable(true)
                .setOnBind { view, popup ->
                    return@setOnBind this.bindSkipButton(
                        this,
                        view,
                        popup
                    )
                }
                .setOnShow { this.startHintAnimation(view) }
                .build()
        view.setOnClickListener { this.onTutorialClick(view, connectGuidePopup, it) }
    }

    private fun bindSkipButton(fragment: RewardProgressFragment, view1: View, popup: PopupBuilder) {
        view1.findViewById<View>(R.id.vnl).setOnClickListener {
            onExitConfirmed(
                fragment, popup,
                it
            )
        }
    }

    private fun enableImageDelayed(view: ImageView, fragment: RewardProgressFragment) {
        fragment.setupTutorialDialog(view)
    }

    private fun onTutorialClick(view: ImageView, popup: PopupBuilder, it: View) {
        if (!popup.isAvailable()) {
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 161),
                StringTable.guideOpenLog()
            )
            popup.show(view, 2, 0)
            view.isEnabled = false
        } else {
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 106),
                StringTable.guideCloseLog()
            )
            popup.hide()
        }
    }

    private fun showExitDialog() {
        AlertDialog.Builder(
            requireContext(),
            R.style.von
        )
            .setTitle(
                StringDecoder.decode(
                    byteArrayOf(),
                    171
                )
            )
            .setMessage(
                StringDecoder.decode(
                    byteArrayOf(),
                    115
                )
            )
            .setPositiveButton(
                StringDecoder.decode(
                    byteArrayOf(),
                    93
                )
            ) { dialog, which -> return@setPositiveButton this.onExitPositive(this, dialog, which) }
            .setNegativeButton(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    83
                )
            ) { dialog, which -> return@setNegativeButton this.onExitCancelled(dialog, which) }
            .show()
    }

    private fun startHintAnimation(imageView1: ImageView) {
        Logger2.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149),
            StringTable.guideRestoreLog()
        )
        imageView1.postDelayed({ this.enableView(imageView1) }, 200L)
    }

    private fun onExitPositive(
        fragment: RewardProgressFragment,
        dialog: DialogInterface,
        which: Int
    ) {
        SyncGate.instance.touchLastSync(false)
        ToastHelper.showFragmentToast(
            fragment,
            StringDecoder.decode(byteArrayOf(), 213)
        )
        val activity = fragment.activity
        val lifecycleCallbacks = activity as? ActivityCallbacks
        lifecycleCallbacks?.finish()
        lifecycleCallbacks?.overridePendingTransition(0, 0)
    }

    private fun onExitCancelled(dialog: DialogInterface, which: Int) {
    }

    private fun enableView(imageView1: ImageView) {
        imageView1.isEnabled = true
    }

    private fun updateProgressText() {
        val version = AppLauncher.instance.getVersion()
        if (version > 0) {
            binding.percentText.text = "$version%"
            binding.percentText.visibility = View.VISIBLE

            binding.visible.frame = max((version * 58 / 100), 1)
            binding.visible.visibility = View.VISIBLE
        }
    }

    private fun onExitConfirmed(
        fragment: RewardProgressFragment,
        popup: PopupBuilder,
        it: View
    ) {
        Logger2.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123),
            StringTable.guideExitLog()
        )
        popup.hide()
        fragment.showExitDialog()
    }
}
