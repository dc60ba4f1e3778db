/*
 * Turns each incoming ItemGroup into one event row plus one property row per item and hands them
 * to the common DAO in a single insert call. ErrorRecord items are filtered first: only two names
 * are let through, each only the first time its trace is counted in that name's group, and every
 * other ErrorRecord is logged and dropped. Storage failures are caught and logged as warnings
 * instead of propagating.
 */
package app.analytics.events3

import app.db.AppDatabaseProvider
import ads.report.dao.EventEntity as AdCallbackHub
import app.events.tracker.ErrorRecord
import app.events.tracker.EventTracker
import app.events.tracker.Item
import app.events.tracker.ItemGroup
import com.t.n.StringDecoder
import ads.report.dao.EventPropEntity

class BatchSubmitHandler : ReportHandler() {
    private val logTag = StringDecoder.decode(byteArrayOf(), 102)
    /**
     * Counts live as long as this handler instance, in LRU caches of 32 keys each, so an evicted
     * trace counts as new again.
     */
    private val counter = HitCounter()

    override fun handle(item: ItemGroup) {
        val entry = AdCallbackHub().also {
            it.eventName = item.name
            it.createdAt = item.createdAt
        }

        if (item is ErrorRecord) {
            val key = item.trace
            when (item.name) {
                StringDecoder.decode(byteArrayOf(), 125) -> {
                    val hits = counter.increment(StringDecoder.decode(byteArrayOf(), 74), key)
                    // The first sighting of a trace returns 1 and passes, while a repeat returns 2
                    // or more and the item is logged and dropped.
                    if (hits > 1) {
                        EventTracker.logger.info(logTag, StringDecoder.decode(byteArrayOf(), 137) + item.name + "]")
                        return
                    }
                }
                app.decode.StringDecoder.decode(byteArrayOf(), 228) -> {
                    val hits = counter.increment(app.decode.StringDecoder.decode(byteArrayOf(), 232), key)
                    if (hits > 1) {
                        EventTracker.logger.info(logTag, StringDecoder.decode(byteArrayOf(), 119) + item.name + "]")
                        return
                    }
                }
                else -> {
                    // An ErrorRecord with any other name never reaches storage.
                    EventTracker.logger.info(logTag, app.decode.StringDecoder.decode(byteArrayOf(), 184) + item.name + "]")
                    return
                }
            }
        }

        // Wrapping both the DAO lookup and the insert means handle always returns normally, even
        // when the database fails.
        val saveResult = runCatching {
            val dao = AppDatabaseProvider.commonDao
            val propList = ArrayList<EventPropEntity>()

            item.items.forEach { prop ->
                propList += EventPropEntity().apply {
                    type = prop.type.code
                    name = prop.name
                    // INT-typed items store only v2, and every other type stores only v1, so the
                    // other field stays unset.
                    if (prop.type == Item.Type.INT) {
                        v2 = prop.v2
                    } else {
                        v1 = prop.v1
                    }
                }
            }

            dao.insertEventWithProps(entry, propList)
        }

        saveResult.exceptionOrNull()?.let {
            EventTracker.logger.warn(logTag, StringDecoder.decode(byteArrayOf(), 155) + entry.eventName + "]", it)
        }
    }
}
