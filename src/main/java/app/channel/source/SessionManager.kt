package app.channel.source

import ads.tracking.config.ShareItem
import api.model.FeedSection

/**
 * What the channel feed fetched ahead for the session: the channel list and one channel's first page,
 * with the profile ([token]) they were fetched under and the link of that channel ([userId]).
 * The item repository serves them instead of a load while the profile still matches; the page
 * once only.
 */
class SessionManager private constructor() {

    /** The profile the stored results were fetched under. */
    @Volatile
    var token: String = ""

    /** The channel list fetched ahead. */
    @Volatile
    var items: List<ShareItem>? = null

    /** The link of the channel whose first page is stored in [session]. */
    @Volatile
    var userId: String? = null

    /** The first page of the channel [userId]. */
    @Volatile
    var session: FeedSection? = null

    fun clearSession() {
        session = null
        userId = null
    }

    companion object {
        private val instance: Lazy<SessionManager> = lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = instance.value
    }
}
