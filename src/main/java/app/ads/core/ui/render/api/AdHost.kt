package app.ads.core.ui.render.api

import android.app.Activity
import android.view.ViewGroup

/** Where an ad is shown (the bridge's host, app.ads.tracking.api.bridge.dismiss.ActivityHost, extends it): a container view and/or the activity it lives in. */
interface AdHost {
    val parent: ViewGroup?
    val activity: Activity?

    /** Remembers the ad shown here, to be matched by [isActive]. */
    fun onDismiss(tag: Any)

    fun isActive(other: Any): Boolean

    fun close()
}
