/*
 * Adapts a fixed Activity to PlayerHost by returning it unchanged.
 */
package app.feature.player

import android.app.Activity

class ActivityHost(private val activity: Activity) : PlayerHost {
    override fun getActivity(): Activity = activity
}
