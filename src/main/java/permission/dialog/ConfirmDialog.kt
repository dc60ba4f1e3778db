package permission.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Tells that a permission was denied; its confirm button opens the app's system settings page, where the
 * permission can be granted. The callback hears that the permission is (still) not granted.
 */
class ConfirmDialog : AppCompatDialogFragment() {

    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val context = requireContext()
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
                callback?.invoke(false)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.invoke(false) }
            .create()
    }

    /** Shows the dialog under [tag]; [source] names who asked (kept in the arguments). */
    fun show(manager: FragmentManager, tag: String, source: String) {
        requireArguments().putString(KEY_SOURCE, source)
        show(manager, tag)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_SOURCE = "source"

        fun newInstance(title: String, message: String, callback: (Boolean) -> Unit): ConfirmDialog =
            ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                }
                this.callback = callback
            }
    }
}
