/*
 * Shows toasts with a custom TextView layout through the application context. The show methods
 * build the toast on the calling thread, and the post methods queue the same call on the main
 * looper. showWithGravity checks the current looper and chooses between the two itself. Every path
 * ends in makeToast, which creates a fresh Toast each time.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.util.applicationContext2
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R

object ToastUtils {
    /**
     * Lazy, so the handler is created on first use and is always bound to the main looper,
     * whatever thread asks for it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showShort(message: CharSequence?) {
        showWithDuration(message, Toast.LENGTH_SHORT)
    }

    fun showLong(message: CharSequence?) {
        showWithDuration(message, Toast.LENGTH_LONG)
    }

    fun showRes(@StringRes messageRes: Int) {
        showShort(ResourceHelper.getText3(messageRes))
    }

    fun postShort(message: CharSequence?) {
        mainHandler.post { showShort(message) }
    }

    fun postLong(message: CharSequence?) {
        mainHandler.post { showLong(message) }
    }

    fun postRes(@StringRes messageRes: Int) {
        mainHandler.post { showRes(messageRes) }
    }

    fun showWithDuration(message: CharSequence?, duration: Int) {
        // A null message shows nothing.
        if (message == null) return
        makeToast(message, Gravity.CENTER, duration)
    }

    fun showWithGravity(message: CharSequence?, gravity: Int, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(message, gravity, duration)
        } else {
            mainHandler.post { makeToast(message, gravity, duration) }
        }
    }

    private fun makeToast(message: CharSequence?, gravity: Int, duration: Int) {
        val toast = Toast(applicationContext2)
        // The layout's root must be a TextView, because the cast below throws otherwise.
        val view = LayoutInflater.from(applicationContext2).inflate(R.layout.ce_, null)
        (view as TextView).text = message
        toast.view = view
        toast.duration = duration
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
