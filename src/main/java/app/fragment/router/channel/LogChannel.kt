package app.fragment.router.channel

import android.util.Log

/** The fragment router's log channels, each writing at its own priority. */
enum class LogChannel(val priority: Int) {
    GENERAL(Log.INFO)
}
