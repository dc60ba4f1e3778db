/*
 * Top-level helpers that wrap a ViewGroup or an Activity in the matching host type.
 */
package app.ads.host

import android.app.Activity
import android.view.ViewGroup

fun ViewGroup.ofViewGroup(): ViewGroupHost {
    return ViewGroupHost(this)
}

fun ofActivity(activity: Activity): ActivityHost {
    return ActivityHost(activity)
}
