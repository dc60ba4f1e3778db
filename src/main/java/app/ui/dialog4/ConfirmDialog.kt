package app.ui.dialog4

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.startup.clicks
import app.dialog.binding.BaseDialogFragment
import app.ui.binding.ConfirmDialogBinding
import app.ui.text.spans.DisplayHelper

class ConfirmDialog : BaseDialogFragment() {
    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    private lateinit var binding: ConfirmDialogBinding
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmDialogBinding {
        binding = ConfirmDialogBinding.inflate(inflater, container, false)
        initButton()
        initDialog()
        return binding
    }

    override fun getDialogWidth(): Int {
        return DisplayHelper.dpToPx(311f)
    }

    override fun getDialogHeight(): Int {
        return DisplayHelper.dpToPx(265f)
    }
    private fun initDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    private fun initButton() {
        binding.confirmButton.clicks {
            dismissAllowingStateLoss()
            confirmAction?.invoke()
        }
        binding.cancelButton.clicks {
            dismissAllowingStateLoss()
            cancelAction?.invoke()
        }
    }

    fun initData() {}

    // Consumes the back key so the dialog can only be closed through its buttons.
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
