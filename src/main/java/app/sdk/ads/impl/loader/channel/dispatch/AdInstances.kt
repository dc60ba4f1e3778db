package app.sdk.ads.impl.loader.channel.dispatch

import ads.core.config.Session
import ads.core.function.ExtraBundle
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener

// The ad's and the session's members in the forms the slot loader calls them.

/** Starts the ad's load with [extras] (none: an empty bundle); [listener] hears its result. */
internal fun AdInstance.load(extras: ExtraBundle?, listener: AdLoadListener) = bindAdView(extras ?: ExtraBundle(), listener)

/** The weight the load stats give the ad: its price. */
internal fun AdInstance.weight(): Int = ecpm

/** A limited ad counts its shows ([KEY_CURRENT]) up to the count its source requires ([KEY_REQUIRED]). */
internal fun AdInstance.requiredCount(): Int = (extras[KEY_REQUIRED] as? Number)?.toInt() ?: 0
internal fun AdInstance.currentCount(): Int = (extras[KEY_CURRENT] as? Number)?.toInt() ?: 0
internal fun AdInstance.isLimited(): Boolean = requiredCount() > 0

/** The ad's request has run its course. */
internal fun AdInstance.markCompleted() = put(KEY_COMPLETED, true)

internal const val KEY_REQUIRED = "required_count"
internal const val KEY_CURRENT = "current_count"
internal const val KEY_COMPLETED = "completed"

// the slot each session loads now: its load timer is the slot's own
private val boundSlots = HashMap<String, String>()

val Session.id: String get() = sessionId

/** The session now loads slot [slotId]. */
fun Session.bindSlot(slotId: String) {
    synchronized(boundSlots) { boundSlots[sessionId] = slotId }
}

/** The key of the load timer of the session's bound slot. */
fun Session.timerKey(): String = sessionId + "/" + synchronized(boundSlots) { boundSlots[sessionId].orEmpty() }
