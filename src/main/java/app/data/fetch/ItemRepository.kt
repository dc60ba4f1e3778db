/*
 * Supplies item lists and feed sections, preferring values already held by the SessionManager
 * singleton and otherwise loading them through ChannelRepository. Session values are used only
 * while the session token equals the active profile name.
 */
package app.data.fetch

import ads.tracking.config.ShareItem
import api.model.FeedSection
import app.channel.source.ChannelRepository
import app.channel.source.SessionManager
import app.download.model.TaggedValue
import app.fragment.router.PageConfigStore
import com.t.n.StringDecoder

class ItemRepository {
    suspend fun fetchItem(item: ShareItem): FeedSection? {
        // Goes straight to the channel's default result and never checks the session.
        return ChannelRepository.getInstance().fetchDefaultResult(item)
    }

    suspend fun fetchItems(page: Int): TaggedValue<List<ShareItem>> {
        val sessionManager = SessionManager.getInstance()
        val currentProfile = sessionManager.token

        // Both checks must pass. If the stored position is 1, a request for page 2 skips the
        // session and loads.
        if (currentProfile == ChannelRepository.getInstance().getActiveProfileName() && page == PageConfigStore.getInstance().position) {
            val cached = sessionManager.items

            // A null or empty stored list counts as a miss, so an empty list is never served from
            // the session.
            if (!cached.isNullOrEmpty()) {
                return TaggedValue.createWithPayload(cached)
            }
        }

        return ChannelRepository.getInstance().loadItems(page)
    }

    // Serves the session's stored result once when token and item match; otherwise loads the channel.
    suspend fun fetchWithCache(
        key: String,
        item: ShareItem?,
        page: Int,
    ): TaggedValue<FeedSection> {
        val sessionManager = SessionManager.getInstance()
        val token = sessionManager.token
        val currentProfile = ChannelRepository.getInstance().getActiveProfileName()

        if (token == currentProfile && item?.link == sessionManager.userId) {
            val cached = sessionManager.session

            if (cached != null) {
                // Clearing before returning means a repeat call with the same item reaches
                // loadChannel.
                sessionManager.clearSession()

                return TaggedValue.createWithPayload(cached)
            }
        }

        return ChannelRepository.getInstance().loadChannel(key, item, page)
    }

    companion object {
        @JvmField
        val LABEL = StringDecoder.decode(byteArrayOf(), 197)
    }
}
