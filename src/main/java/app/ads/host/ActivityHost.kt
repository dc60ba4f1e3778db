/*
 * Uses the activity's content view as the host parent and remembers the last dismiss tag, so
 * isActive is true only for an equal tag.
 */
package app.ads.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.tracking.api.bridge.dismiss.ActivityHost as AdHost

class ActivityHost(override val activity: Activity) : AdHost {

    private var tag: Any? = null

    override val parent: ViewGroup? get() {
        val view = activity.findViewById<View>(android.R.id.content)
        return if (view is ViewGroup) view else null
    }

    override fun onDismiss(tag: Any) { this.tag = tag }

    override fun isActive(other: Any): Boolean { return tag == other }

    override fun close() {}
}
