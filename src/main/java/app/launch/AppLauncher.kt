package app.launch

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fragment.AppContextHolder

/**
 * The launch state the screens read: the battery level in percent (read from the system's last
 * battery broadcast) and the messages that the out-of-app pages post when they close.
 */
object AppLauncher {

    @JvmStatic
    val instance: AppLauncher get() = this

    private val messageData = MutableLiveData<String>()

    /** The tag of the last page that posted a message. */
    val messages: LiveData<String> get() = messageData

    /** The battery level, 0 to 100 (0 while unknown). */
    @JvmStatic
    @get:JvmName("batteryLevel")
    val version: Int
        get() {
            val intent: Intent = AppContextHolder.application
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 0
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            return if (level < 0 || scale <= 0) 0 else level * 100 / scale
        }

    fun getVersion(): Int = version

    /** Hands [tag] on to the observers of [messages]. */
    fun postMessage(tag: String) {
        messageData.postValue(tag)
    }
}
