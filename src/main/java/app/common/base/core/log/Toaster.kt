package app.common.base.core.log

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.log.Logger2
import app.process.AppContext

/** Shows a short toast from any thread and logs it under a tag. */
object Toaster {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show2(tag: String, message: String) {
        Logger2.instance.log(Log.INFO, tag, message, null)
        mainHandler.post { Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show() }
    }
}
