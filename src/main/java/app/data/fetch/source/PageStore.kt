package app.data.fetch.source

import ads.tracking.config.ShareItem
import api.model.FeedSection
import app.download.model.TaggedValue

/** A source of the channel feed: its channel list, a channel's pages, and the pages it keeps. */
interface PageStore {
    suspend fun getChannels(page: Int): TaggedValue<List<ShareItem>>

    suspend fun fetchPages(loadId: String, channel: ShareItem, featureIndex: Int): TaggedValue<FeedSection>

    suspend fun requestPage(loadId: String, featureIndex: Int): TaggedValue<FeedSection>

    suspend fun loadFromCache(channel: ShareItem): FeedSection?

    suspend fun saveToCache(items: FeedSection): Boolean
}
