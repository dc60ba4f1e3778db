package app.agreement.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.binding.BaseDialogFragment
import app.base.ui2.AppResources
import app.base.ui2.ScreenDimens
import app.net.util.ThemeColors
import app.actions.ShareActions
import app.main.client.databinding.DialogConsentBinding
import app.storage.KvStore
import app.bridge.ServiceBridge
import activity.databinding.EventLogger
import activity.databinding.PrefStore
import app.text.codec.strings.bytes.ByteStringDecoder
import com.strings.cipher.StringDecoder
import kotlin.math.roundToInt
import widget.style.text.TextViewStyles

/**
 * Modal consent dialog. Confirming with the checkbox ticked records result code -1 and stores one
 * timestamp in two stores. Rejecting records -2. Both paths close the dialog.
 */
class ConsentDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * LegalTextViewModel get this same instance. It is built lazily on first access, in
     * onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LegalTextViewModel::class.java)
    }

    /**
     * Assigned in createBinding. onActivityCreated and the click handlers read it, so they depend
     * on createBinding having run first.
     */
    private lateinit var binding: DialogConsentBinding

    companion object {
        @JvmStatic
        fun newInstance(): ConsentDialogFragment {
            return ConsentDialogFragment().apply {
                // An empty arguments bundle; nothing in this class reads arguments.
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogConsentBinding.inflate(inflater, container, false)
        // Clicks go through confirmAgreement, which checks the checkbox before anything is saved.
        binding.confirmButton.setOnClickListener { confirmAgreement() }
        binding.rejectButton.setOnClickListener {
            EventLogger.trackEvent(
                StringDecoder.decode(byteArrayOf(), 203),
                mapOf(StringDecoder.decode(byteArrayOf(), 47) to StringDecoder.decode(byteArrayOf(), 207))
            )
            // -2 marks the agreement as declined
            setResultCode(-2)
            // Closes the dialog even after the fragment's state has been saved, so the close is
            // not dropped. The result code is set just before.
            dismissAllowingStateLoss()
        }
        // The button and version texts are set here, before the view model is attached in
        // onActivityCreated.
        bindTexts()
        return binding
    }

    /**
     * Height is derived from screen width, not height. For example, a 1080-pixel-wide screen gives
     * 1080 × 0.86 = 928.8, which rounds to 929.
     */
    override fun getDialogHeight(): Int {
        return (ScreenDimens.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is attached before loadAll, so the binding already holds it when loading
        // starts.
        binding.viewModel = viewModel
        viewModel.loadAll()
        TextViewStyles.applyTextColor(binding.declineButton, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.declineButton.setOnClickListener {
            EventLogger.sendMessage(ByteStringDecoder.decode(byteArrayOf(), 137))
            ShareActions.instance.shareApp()
        }
        TextViewStyles.applyTextColor(binding.skipButton, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.skipButton.setOnClickListener {
            EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 78))
            ShareActions.instance.rateApp()
        }
        // LinkMovementMethod makes link spans in the terms and privacy texts respond to taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        EventLogger.trackEvent(
            ByteStringDecoder.decode(byteArrayOf(), 215),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 108) to StringDecoder.decode(byteArrayOf(), 205))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside cannot close the dialog; only the button handlers dismiss
        // it.
        isCancelable = false
    }

    private fun bindTexts() {
        binding.rejectButton.text = StringDecoder.decode(byteArrayOf(), 83)
        binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 128)
        binding.versionText.text = ByteStringDecoder.decode(byteArrayOf(), 39)
    }

    private fun confirmAgreement() {
        // If the box is unchecked, the dialog shows a short toast, stays open and sets no result
        // code.
        if (binding.agreeCheckBox.isChecked) {
            saveConsentAndDismiss()
        } else {
            Toast.makeText(requireContext(), ByteStringDecoder.decode(byteArrayOf(), 4), Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveConsentAndDismiss() {
        EventLogger.trackEvent(
            ByteStringDecoder.decode(byteArrayOf(), 240),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 190) to StringDecoder.decode(byteArrayOf(), 87))
        )
        // -1 marks the agreement as accepted
        setResultCode(-1)
        // The time is read once so that both stores receive the same value.
        val currentTimeMillis = System.currentTimeMillis()
        KvStore.instance().putFirstLong(currentTimeMillis)
        PrefStore.instance.saveTimestamp(currentTimeMillis)
        // Called after both writes and before the dialog is dismissed.
        ServiceBridge.flush()
        dismissAllowingStateLoss()
    }
}
