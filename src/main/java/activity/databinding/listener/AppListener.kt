/*
 * Callback that AppHolder.dispatch calls for each listener.
 */
package activity.databinding.listener

import android.app.Activity

/** 收到当前 Activity 的通知 */
fun interface AppListener {
    fun onNotify(activity: Activity, value: Boolean)
}
