package app.ui.sheet.confirm

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.ScreenDimens
import app.databinding2.ConfirmBinding
import app.dialog.binding.BaseDialogFragment
import app.lottie.player.AnimationViewModel
import kotlin.math.roundToInt

class ConfirmDialogFragment : BaseDialogFragment() {

    private val viewModel: AnimationViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[AnimationViewModel::class.java]
    }

    private lateinit var binding: ConfirmBinding

    override fun getDialogWidth(): Int = (0.87f * ScreenDimens.getScreenWidth()).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConfirmBinding.inflate(inflater, container, false)
        setupClickListeners()
        return binding
    }

    private fun setupClickListeners() {
        binding.okButton.setOnClickListener { onOkClicked() }
        binding.cancelButton.setOnClickListener { onCancelClicked() }
    }

    private fun onOkClicked() {
        setResultCode(Activity.RESULT_OK)
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked() {
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    fun onDismissed() {}

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }

}
