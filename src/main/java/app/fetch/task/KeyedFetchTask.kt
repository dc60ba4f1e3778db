package app.fetch.task

import app.logging.core.levels.debug
import app.logging.core.levels.info
import app.logging.core.levels.warn
import app.logging.core.logger
import ads.core.function.Consumer2
import app.log.TaggedLogger
import sdk.ads.api.AdStatus
import app.session.dispatch.EventDispatcher
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.QueueItem
import app.sdk.internal.ServiceLocator
import app.sdk.core.runtime.session.toSession
import app.util.text.codec.bytes.ByteStrings
import com.t.n.StringDecoder

class KeyedFetchTask(status: AdStatus, val name: String, val consumer: Consumer2<QueueItem>) :
    BaseFetchTask(status) {
    override fun getNextTask(): EventDispatcher? {
        val request: EventRequest? = getContext().toSession().request
        if (request == null) {
            TaggedLogger.forTag(
                ByteStrings.decode(byteArrayOf(), 54)
            ).logger().warn(
                getContext().toString() + ByteStrings.decode(byteArrayOf(), 165)
            )
            return null
        }

        TaggedLogger.forTag(StringDecoder.decode(byteArrayOf(), 17)).logger().debug(
            getContext().toString() + StringDecoder.decode(byteArrayOf(), 97) + request.eventName +
                StringDecoder.decode(byteArrayOf(), 117) + this.name + ']'
        )

        // Without a key the scope's current entry is used.
        return if (name.isEmpty()) ServiceLocator.cacheManager()
            .getScope(request.eventName)
        else ServiceLocator.cacheManager()
            .getScopedEntry(request.eventName, this.name)
    }

    override fun onItemSelected(item: QueueItem) {
        TaggedLogger.forTag(ByteStrings.decode(byteArrayOf(), 118)).logger().info(
            getContext().toString() + ByteStrings.decode(byteArrayOf(), 188) + item.describe() +
                StringDecoder.decode(byteArrayOf(), 113)
        )
        item.markDelivered()
        consumer.accept(item)
    }
}
