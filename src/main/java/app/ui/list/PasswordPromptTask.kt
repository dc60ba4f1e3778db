package app.ui.list

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import activity.databinding.prefs.SettingsStore
import app.main.core.base.list.Logger3
import com.lorbenix.android.R

/**
 * The settings menu's version row: asks for the debug password and opens the debug info list ([Logger3]) when the
 * entry matches the password the app's settings hold (`debug_password`). None is set, so no entry opens it until
 * one is.
 */
class PasswordPromptTask(private val activity: FragmentActivity) : Runnable {

    override fun run() {
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(R.string.password_prompt_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> submit(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Opens the debug list when [entry] is the set password; answers whether it did. */
    fun submit(entry: String): Boolean {
        val password = SettingsStore.getString(PASSWORD_KEY, "")
        if (password.isEmpty() || entry != password) return false
        Logger3().show2(activity.supportFragmentManager, Logger3::class.java.simpleName)
        return true
    }

    companion object {
        const val PASSWORD_KEY = "debug_password"
    }
}
