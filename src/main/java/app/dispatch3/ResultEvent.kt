package app.dispatch3

/**
 * The result of a routed request: [payload] is what the route made (a fragment, for page routes),
 * [surfaceBound] the view it made, if any, and [flags] the route's status flags.
 */
class ResultEvent(
    @JvmField val payload: Any?,
    @JvmField val surfaceBound: Any?,
    @JvmField val flags: Int
)
