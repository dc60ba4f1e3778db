package app.ads.mediation.bidding.response

/**
 * The events of an ad request, in order of [level]: created, load started, cancelled, load failed,
 * loaded, show failed, shown, exposed, clicked, closed, rewarded, failed after showing.
 * The terminal ones end the request. Its ordinal is what the loggers and routers read.
 */
enum class AdEvent(private val terminal: Boolean, private val flags: Int = 0) {
    /** Created, nothing started yet. */
    initial(false),
    /** The load has started. */
    hardLimit(false),
    /** Cancelled by its owner. */
    forced(true),
    /** No source filled. */
    surfaceBound(true),
    /** An ad is loaded and ready to show. */
    capacity(false, FLAG_SINGLE_WINNER_VALUE),
    /** The loaded ad could not be shown. */
    reloaded(true),
    /** The ad is on screen. */
    surface(false),
    /** The ad's exposure was counted. */
    exposed(false),
    /** The ad was clicked. */
    clicked(false),
    /** The ad was closed. */
    completed(true),
    /** The ad's reward (or its video's end) was reached. */
    rewarded(false),
    /** The ad failed while on screen. */
    showError(true);

    fun level(): Int = ordinal

    fun isAtLeast(other: AdEvent): Boolean = ordinal >= other.ordinal

    fun matches(other: AdEvent): Boolean = this == other

    fun hasFlag(flag: Int): Boolean = flags and flag != 0

    val isTerminal: Boolean
        get() = terminal

    @JvmName("checkTerminal")
    fun isTerminal(): Boolean = terminal

    /** A failure: load failed, show failed or failed while on screen. */
    fun isError(): Boolean = this == surfaceBound || this == reloaded || this == showError

    companion object {
        /** Set on the state after which a load-only request stops listening. */
        const val FLAG_SINGLE_WINNER = FLAG_SINGLE_WINNER_VALUE

        @JvmField val idle = initial
        @JvmField val IDLE = initial
        @JvmField val LOADING = hardLimit
        @JvmField val LOADED = capacity
        /** The channel's names: a load's result, its start. */
        @JvmField val DEFAULT = capacity
        @JvmField val FALLBACK = hardLimit
        @JvmField val FAILED = surfaceBound
        /** No ad came in time. */
        @JvmField val TIMED_OUT = surfaceBound
        @JvmField val SHOWN = surface
        @JvmField val CLOSED = completed
        /** The two failures whose route is tracked: load failed and show failed. */
        @JvmField val PRIMARY = surfaceBound
        @JvmField val SECONDARY = reloaded
    }
}

private const val FLAG_SINGLE_WINNER_VALUE = 1
