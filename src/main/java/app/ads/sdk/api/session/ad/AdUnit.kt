package app.ads.sdk.api.session.ad

import ads.core.function.ExtraBundle
import app.ads.mediation.bidding.response.EventRequest
import app.ads.sdk.internal.session.AdShowListener
import sdk.ads.api.instance.AdInstance

/** A loaded ad held by a session, ready to be shown in a host. */
class AdUnit(val instance: AdInstance) {

    val aid: String get() = instance.aid ?: ""

    val rawType: String get() = instance.rawType ?: ""

    /** The ad's priority among the loaded ads. */
    fun level(): Int = instance.priority

    /** The ad unit (slot) the ad was loaded for. */
    fun unitId(): String = instance.slotId ?: ""

    fun destroy() = instance.destroy()

    fun pause() = instance.pause()

    /** Shows the ad for [scene] in [host]; its callbacks go to [listener]. */
    fun show(scene: EventRequest, extra: ExtraBundle?, host: app.ui.ActivityHost, listener: AdShowListener): Boolean =
        instance.canShow(scene, extra, host, listener)

    override fun toString(): String = instance.toString()
}
