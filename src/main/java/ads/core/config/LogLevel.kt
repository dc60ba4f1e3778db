package ads.core.config

import android.util.Log
import app.log.TaggedLogger

/** The ad code's log channels: each writes its messages at its own priority. */
enum class LogLevel(private val priority: Int) {
    DEFAULT(Log.DEBUG),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    AUTO(Log.DEBUG);

    fun log(tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    /** The shared tagged logger of the ad code. */
    object SharedStringStore {
        val instance: TaggedLogger
            get() = app.device3.SharedStringStore

        @JvmName("obtainInstance")
        fun getInstance(): TaggedLogger = instance
    }

    companion object {
        @JvmStatic
        @JvmName("logDefault")
        fun log(tag: String, message: String) = DEFAULT.log(tag, message)
    }
}
