package app.home.ui

import android.util.Log
import app.feature.player.AdSize

/** Log of the ad shown after an animation is set. */
object Defaults {
    private val tag: String = PlayerAdListener::class.java.simpleName

    @JvmStatic
    fun logLoaded(size: AdSize) {
        Log.i(tag, size.toString())
    }

    @JvmStatic
    fun logMessage(message: String?) {
        Log.w(tag, message.toString())
    }
}
