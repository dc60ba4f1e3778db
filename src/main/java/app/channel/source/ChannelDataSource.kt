/*
 * Keeps one lazily created instance that forwards feed requests to a lazily built CpuAdLoader.
 * loadLatest also passes the result's isDefault flag to ActionDispatcher before returning the
 * result unchanged.
 */
package app.channel.source

import com.t.n.StringDecoder
import ads.cpu.adapter.impl.CpuAdLoader
import api.model.FeedSection
import app.dispatch.ActionDispatcher
import app.download.model.TaggedValue

class ChannelDataSource private constructor() {

    private val dataSource: CpuAdLoader by lazy { CpuAdLoader() }

    suspend fun loadLatest(): TaggedValue<FeedSection> {
        val result = dataSource.loadDefaultAd()
        // The refresh call runs before the return, so the caller gets the value only after the
        // dispatcher has been told whether it is the default.
        ActionDispatcher.refresh(2, result.isDefault)
        return result
    }

    suspend fun loadPage(key: String, pageIndex: Int): TaggedValue<FeedSection> = dataSource.loadAdByKeyword(key, pageIndex)

    companion object {
        @JvmField
        val defaultName: String = StringDecoder.decode(byteArrayOf(), 176)

        private val instance: Lazy<ChannelDataSource> = lazy { ChannelDataSource() }

        @JvmStatic
        fun getInstance(): ChannelDataSource = instance.value
    }
}
