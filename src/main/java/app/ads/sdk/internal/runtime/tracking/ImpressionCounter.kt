package app.ads.sdk.internal.runtime.tracking

/** Impression counts of an ad unit, as the show tracker counted them. */
object ImpressionCounter {

    /** Show attempts and shows that reached the screen for [unitKey]. */
    @JvmStatic
    fun counts(unitKey: String): Pair<Int, Int> = ShowTracker.get().counts(unitKey)
}
