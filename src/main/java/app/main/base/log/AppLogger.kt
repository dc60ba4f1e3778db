package app.main.base.log

import android.util.Log

/** Debug log of the main tab screen. */
object AppLogger {

    private val TAG: String = AppLogger::class.java.simpleName

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
