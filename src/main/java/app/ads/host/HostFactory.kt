package app.ads.host

import android.app.Activity
import android.view.ViewGroup

fun ofViewGroup(viewGroup: ViewGroup): ViewGroupHost {
    return ViewGroupHost(viewGroup)
}

fun ofActivity(activity: Activity): ActivityHost {
    return ActivityHost(activity)
}
