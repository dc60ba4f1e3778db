package app.ads.mediation.bidding.response

/**
 * The states an ad request goes through, in order of [level]: created, loading, load failed,
 * timed out, cancelled, loaded, show failed, shown, closed. The terminal ones end the request.
 */
enum class AdEvent(private val terminal: Boolean, private val flags: Int = 0) {
    /** Created, nothing started yet. */
    initial(false),
    /** Loading from the ad sources. */
    loading(false),
    /** No source filled. */
    surfaceBound(true),
    /** The request ran out of time. */
    hardLimit(true),
    /** Cancelled by its owner. */
    forced(true),
    /** An ad is loaded and ready to show. */
    capacity(false, FLAG_SINGLE_WINNER_VALUE),
    /** The loaded ad could not be shown. */
    reloaded(true),
    /** The ad is on screen. */
    surface(false),
    /** The ad was closed. */
    completed(true);

    fun level(): Int = ordinal

    fun isAtLeast(other: AdEvent): Boolean = ordinal >= other.ordinal

    fun matches(other: AdEvent): Boolean = this == other

    fun hasFlag(flag: Int): Boolean = flags and flag != 0

    val isTerminal: Boolean
        get() = terminal

    @JvmName("checkTerminal")
    fun isTerminal(): Boolean = terminal

    companion object {
        /** Set on the state after which a load-only request stops listening. */
        const val FLAG_SINGLE_WINNER = FLAG_SINGLE_WINNER_VALUE

        @JvmField val idle = initial
        @JvmField val IDLE = initial
        @JvmField val LOADING = loading
        @JvmField val LOADED = capacity
        @JvmField val FAILED = surfaceBound
    }
}

private const val FLAG_SINGLE_WINNER_VALUE = 1
