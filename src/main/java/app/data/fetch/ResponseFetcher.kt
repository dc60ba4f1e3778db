/*
 * Loads one feed page through ChannelDataSource, reports the response's default flag to
 * ActionDispatcher, then returns the response unchanged.
 */
package app.data.fetch

import api.model.FeedSection
import app.channel.source.ChannelDataSource as PageFetcher
import app.dispatch.ActionDispatcher
import app.download.model.TaggedValue
import com.t.n.StringDecoder

class ResponseFetcher {
    suspend fun fetchResponse(
        key: String,
        page: Int,
    ): TaggedValue<FeedSection> {
        val response = PageFetcher.getInstance().loadPage(key, page)

        // Runs after the load, so the flag comes from the response just fetched.
        ActionDispatcher.refresh(3, response.isDefault)

        return response
    }

    companion object {
        @JvmField
        val LABEL = StringDecoder.decode(byteArrayOf(), 202)
    }
}
