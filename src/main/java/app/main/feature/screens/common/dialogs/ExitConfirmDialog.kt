/*
 * Shows an alert whose answer comes back as a Single from showForResult: the positive button gives
 * 0, and the negative button or a cancel such as the back key gives 1. deliver sends the first
 * answer to the subject and drops it, so only one value reaches a caller.
 */
package app.main.feature.screens.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorbenix.android.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Asks whether to finish the task before leaving. The result is the button chosen: 0 to finish the task,
 * 1 to leave.
 */
class ExitConfirmDialog : DialogFragment() {

    private var result: SingleSubject<Int>? = null

    fun showForResult(fragmentManager: FragmentManager, tag: String): Single<Int> {
        val subject = SingleSubject.create<Int>()
        result = subject
        // A call while already added only swaps in the new subject; the answer goes to the latest
        // returned Single.
        if (!isAdded) {
            show(fragmentManager, tag)
        }
        return subject
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.exit_confirm_message)
            .setPositiveButton(R.string.exit_confirm_continue) { _, _ -> deliver(0) }
            .setNegativeButton(R.string.exit_confirm_leave) { _, _ -> deliver(1) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        deliver(1)
    }

    private fun deliver(which: Int) {
        result?.onSuccess(which)
        result = null
    }
}
