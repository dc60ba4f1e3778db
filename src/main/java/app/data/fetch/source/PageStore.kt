package app.data.fetch.source

import ads.tracking.config.ShareItem
import api.model.FeedSection
import app.download.model.TaggedValue

/** A source of feed pages: its channel list, a channel's pages, and a cache of the first page. */
interface PageStore {

    /** The channels of list page [page]. */
    suspend fun getChannels(page: Int): TaggedValue<List<ShareItem>>

    /** Page [page] of [channel], loaded under [key]. */
    suspend fun fetchPages(key: String, channel: ShareItem, page: Int): TaggedValue<FeedSection>

    /** Page [page] under [key] for the source's default channel. */
    suspend fun requestPage(key: String, page: Int): TaggedValue<FeedSection>

    /** The cached first page of [channel], or null. */
    suspend fun loadFromCache(channel: ShareItem): FeedSection?

    /** Caches [data]; true when it was kept. */
    suspend fun saveToCache(data: FeedSection): Boolean
}
