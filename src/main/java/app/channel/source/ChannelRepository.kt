/*
 * Serves channel feed pages and channel lists from one of two PageStore singletons, picked on
 * every call by the active profile's key. loadChannel fetches with the host when one is given and
 * by key alone otherwise. It then reports the isDefault flag to ActionDispatcher and caches the
 * first page.
 */
package app.channel.source

import com.t.n.StringDecoder
import ads.cpu.adapter.impl.CpuAdDataSource
import ads.cpu.adapter.impl.PageCache
import api.model.FeedSection
import ads.tracking.config.ShareItem as ActivityHost
import app.data.fetch.source.PageStore
import app.decode.Base64Decryptor
import app.dispatch.ActionDispatcher
import app.download.model.TaggedValue
import app.fragment.router.PageConfigStore
import app.logging.debug
import app.share.settings.TokenStore

class ChannelRepository private constructor() {

    suspend fun loadChannel(
        key: String, host: ActivityHost?, pageIndex: Int,
    ): TaggedValue<FeedSection> {
        // getDataSource is re-evaluated at each step, so a profile change during the call can send
        // the fetch and the cache save to different stores.
        val result = if (host != null) getDataSource().fetchPages(key, host, pageIndex)
        else getDataSource().requestPage(key, pageIndex)
        ActionDispatcher.refresh(1, result.isDefault)
        val section = result.payload
        // Only page 1 with a non-null payload is saved, and the save result is logged; later pages
        // and empty payloads skip both.
        if (pageIndex == 1 && section != null) {
            val saved = getDataSource().saveToCache(section)
            TokenStore.debug(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 197),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150) + saved
            )
        }
        return result
    }

    suspend fun loadItems(pageIndex: Int): TaggedValue<List<ActivityHost>> = getDataSource().getChannels(pageIndex)

    /**
     * When PageConfigStore has no current value, a decoded fallback name is used.
     */
    fun getActiveProfileName(): String = PageConfigStore.instance.currentValue?.key ?: StringDecoder.decode(
        byteArrayOf(), 90
    )

    /**
     * A null host is replaced by a new ActivityHost built from two decoded strings, so the cache
     * lookup always gets a host.
     */
    suspend fun fetchDefaultResult(host: ActivityHost?): FeedSection? =
        getDataSource().loadFromCache(host ?: ActivityHost(
                StringDecoder.decode(byteArrayOf(), 24),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 65)
            ))

    // Picks the data source that matches the active profile.
    fun getDataSource(): PageStore = if (getActiveProfileName() == StringDecoder.decode(byteArrayOf(), 201)) CpuAdDataSource.getInstance()
    else PageCache.getInstance()

    companion object {
        @JvmField
        val tag: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212)

        private val instance: Lazy<ChannelRepository> = lazy { ChannelRepository() }

        @JvmStatic
        fun getInstance(): ChannelRepository = instance.value
    }
}
