/*
 * Holds one power-connected filter and one receiver that callers register together; each time the
 * charger is plugged in, the receiver opens MediaPlayerActivity.
 */
package app.home.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.beldevio.MediaPlayerActivity

/** The charging trigger: when power is connected, the chosen charging animation plays full screen. */
object ReceiverHolder {
    val intentFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_POWER_CONNECTED) {
                // The receiver's context need not be an activity, so the new-task flag is needed
                // to start an activity from it.
                context.startActivity(
                    Intent(context, MediaPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
