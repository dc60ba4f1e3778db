package app.channel.source

import ads.tracking.config.ShareItem
import api.model.FeedSection
import app.download.model.Acceptor
import app.flow.coroutines.ActivityHost
import app.fragment.router.PageConfigStore
import kotlinx.coroutines.launch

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

    /** Whether a first page fetched ahead is stored. */
    fun hasSession(): Boolean = session != null

    /**
     * Fetches ahead, under the active profile, the channel list of the configured page and the first page of its
     * first channel, stores them and tells [result] whether that page came.
     */
    fun checkSession(result: Acceptor<Boolean>) {
        ActivityHost.launch {
            val repository = ChannelRepository.getInstance()
            val profile = repository.getActiveProfileName()
            val channels = repository.loadItems(PageConfigStore.instance.position).payload
            val first = channels?.firstOrNull()
            val page = if (first != null) repository.loadChannel("", first, 1).payload else null
            token = profile
            items = channels
            userId = first?.link
            session = page
            result.accept(page != null)
        }
    }

    companion object {
        private val instance: Lazy<SessionManager> = lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = instance.value
    }
}
