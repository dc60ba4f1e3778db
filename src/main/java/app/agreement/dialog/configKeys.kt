/*
 * Shows a dialog that cannot be cancelled, fills its texts from a view model, and records which of
 * two exits the user takes. createBinding inflates the layout, wires the root and retry taps, and
 * sets static texts. onActivityCreated then binds and loads the view model, colours and wires two
 * tappable texts, and logs an event. Tapping the root plays an animation, waits 500 ms, stores the
 * current time, sets result -1 and dismisses. The retry button sets result -2 and dismisses at
 * once.
 */
package app.agreement.dialog

import activity.databinding.EventLogger
import activity.databinding.PrefStore
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.actions.ShareActions
import app.base.ui2.AppResources
import app.base.ui2.ScreenDimens
import app.bridge.ServiceBridge
import app.decode.Base64Decryptor
import app.dialog.binding.BaseDialogFragment
import app.net.util.ThemeColors
import app.storage.KvStore
import app.ui.binding2.LegalTextBinding as LegalDialogBinding
import com.t.n.StringDecoder
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class configKeys : BaseDialogFragment() {

    /**
     * Assigned only in createBinding, and every other method reads it, so nothing here may run
     * before the base class calls createBinding.
     */
    private lateinit var binding: LegalDialogBinding

    /**
     * Scoped to the host activity, so this dialog shares one LegalTextViewModel instance with
     * anything else in that activity that asks for it.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LegalTextViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // The width is 86% of the screen, rounded; for example, 1080 px gives 928.8, so 929.
        return (ScreenDimens.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setModel(viewModel)
        // The binding gets its model before loadAll, so values the model exposes can reach the
        // views once they load.
        viewModel.loadAll()

        binding.subtitleText.setTextColor(ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.subtitleText.setOnClickListener { onPrimaryClick(it) }

        binding.dateText.setTextColor(ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.dateText.setOnClickListener { onSecondaryClick(it) }

        // LinkMovementMethod makes links inside these two texts respond to taps.
        binding.countText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
        EventLogger.trackEvent(
            StringDecoder.decode(byteArrayOf(), 127),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 160) to StringDecoder.decode(byteArrayOf(), 77)
            )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes only through
        // onDismissClick or dismissWithTracking.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        binding = LegalDialogBinding.inflate(inflater, viewGroup, false)

        // A tap anywhere on the root layout counts as confirming.
        binding.rootLayout.setOnClickListener { onConfirmClick() }
        binding.retryButton.setOnClickListener { onDismissClick(it) }

        bindTexts()

        return binding
    }

    private fun bindTexts() {
        binding.retryButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10)
        binding.footerText.text = StringDecoder.decode(byteArrayOf(), 60)
        binding.statusText.text = StringDecoder.decode(byteArrayOf(), 204)
        binding.labelText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56)
        binding.countText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54)
    }

    private fun onPrimaryClick(view: View) {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 237))
        ShareActions.instance.shareApp()
    }

    private fun onSecondaryClick(view: View) {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64))
        ShareActions.instance.rateApp()
    }

    private fun onConfirmClick() {
        startAnimationThenDismiss()
    }

    private fun startAnimationThenDismiss() {
        // Runs on the main dispatcher because it touches views. The 500 ms delay gives the
        // animation time to play before the dialog closes.
        scope.launch(Dispatchers.Main) {
            binding.loadingAnimation.playAnimation()
            delay(500L)
            dismissWithTracking()
        }
    }

    private fun onDismissClick(view: View) {
        EventLogger.trackEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 197) to StringDecoder.decode(byteArrayOf(), 78)
            )
        )
        // Distinct result codes let the caller tell this path (-2) apart from confirming (-1).
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    private fun dismissWithTracking() {
        EventLogger.trackEvent(
            StringDecoder.decode(byteArrayOf(), 250),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 226) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 238)
            )
        )
        setResultCode(-1)
        // Remember when the dialog was confirmed
        val now = System.currentTimeMillis()
        KvStore.instance().putFirstLong(now)
        PrefStore.instance.saveTimestamp(now)
        ServiceBridge.flush()
        // dismissAllowingStateLoss avoids an exception if the activity has saved its state during
        // the delay.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): configKeys {
            // The bundle stays empty, and the fragment reads no arguments from it.
            val bundle = Bundle()
            val fragment = configKeys()
            fragment.arguments = bundle
            return fragment
        }
    }

}
