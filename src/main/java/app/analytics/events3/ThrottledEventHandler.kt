/*
 * Handles ErrorRecord items with two accepted names, letting each trace through only once per name
 * group. An accepted record folds its code and timestamp into two stores taken from the instance
 * cache, one found by category and one by detail. It then inserts an AdPreEntity row. Repeated
 * traces and all other names are logged and dropped without touching the stores or the database.
 */
package app.analytics.events3

import ads.report.dao.AdPreEntity
import app.db.AppDatabaseProvider
import app.db.AppContainer as InstanceCache
import app.events.tracker.ErrorRecord
import app.events.tracker.EventTracker
import app.events.tracker.ItemGroup
import app.files.TextBuilders
import com.t.n.StringDecoder

class ThrottledEventHandler : ReportHandler() {
    /**
     * Repeat detection is per handler instance and forgets traces once they fall out of the
     * 32-entry LRU caches.
     */
    private val counter = HitCounter()

    override fun handle(item: ItemGroup) {
        val name = item.name
        // The cast requires every item to be an ErrorRecord; any other ItemGroup makes handle
        // throw ClassCastException.
        val record = item as ErrorRecord
        val action = record.trace
        EventTracker.logger.debug(StringDecoder.decode(byteArrayOf(), 215), item.toString())
        val ts = item.createdAt

        if (name == app.decode.StringDecoder.decode(byteArrayOf(), 11)) {
            // With a threshold of 1, the first increment returns 1 and is accepted, and the second
            // returns 2 and is skipped.
            val threshold = 1
            // A trace already seen for this group is skipped
            if (counter.increment(app.decode.StringDecoder.decode(byteArrayOf(), 144), action) > threshold) {
                val tag = StringDecoder.decode(byteArrayOf(), 1)
                val builder = StringBuilder()
                EventTracker.logger.info(tag, TextBuilders.concatDecodedWithSuffix(byteArrayOf(), 105, builder, name, ']'))
                return
            } else {
                val dailyStore = InstanceCache.getOrCreate(StringDecoder.decode(byteArrayOf(), 237), record.category)
                val weeklyStore = InstanceCache.getOrCreateAlt(app.decode.StringDecoder.decode(byteArrayOf(), 88), record.detail)
                // Each store gets the same update: version counts accepted records, retries sums
                // the codes, flags keeps the largest code, timestamp keeps the first time, with
                // values under 1000 treated as unset, and expiry keeps the latest time. For
                // example, codes 3 then 7 give retries 10 and flags 7.
                for (store in arrayOf(dailyStore, weeklyStore)) {
                    store.version += 1
                    store.retries += record.code
                    if (record.code > store.flags) store.flags = record.code
                    if (store.timestamp < 1_000L) store.timestamp = ts
                    store.expiry = ts
                }
            }
        } else if (name == app.decode.StringDecoder.decode(byteArrayOf(), 242)) {
            // This branch uses the same logic as the first one, but its counter group keeps its
            // traces apart from the first name's.
            val threshold = 1
            // A trace already seen for this group is skipped
            if (counter.increment(StringDecoder.decode(byteArrayOf(), 219), action) > threshold) {
                val tag = app.decode.StringDecoder.decode(byteArrayOf(), 97)
                val builder = StringBuilder()
                EventTracker.logger.info(tag, TextBuilders.concatDecodedWithSuffix(byteArrayOf(), 248, builder, name, ']'))
                return
            } else {
                val dailyStore = InstanceCache.getOrCreate(StringDecoder.decode(byteArrayOf(), 211), record.category)
                val weeklyStore = InstanceCache.getOrCreateAlt(app.decode.StringDecoder.decode(byteArrayOf(), 150), record.detail)
                for (store in arrayOf(dailyStore, weeklyStore)) {
                    store.version += 1
                    store.retries += record.code
                    if (record.code > store.flags) store.flags = record.code
                    if (store.timestamp < 1_000L) store.timestamp = ts
                    store.expiry = ts
                }
            }
        } else {
            // Any other name is logged and returns before both the stores and the insert.
            val tag = StringDecoder.decode(byteArrayOf(), 30)
            val builder = StringBuilder()
            EventTracker.logger.info(tag, TextBuilders.concatDecodedWithSuffix(byteArrayOf(), 135, builder, name, ']'))
            return
        }

        // Only accepted records get here. The category fills both adt and adtRaw, the code becomes
        // ecpm and the trace becomes aid.
        val adPre = AdPreEntity().also {
            it.eventName = record.name
            it.adt = record.category
            it.adtRaw = record.category
            it.spaceId = record.detail
            it.ecpm = record.code
            it.aid = record.trace
            it.createdAt = record.createdAt
        }
        // This insert has no runCatching, so a database failure propagates to the caller after
        // both stores were already updated.
        AppDatabaseProvider.adDao.insertRecord(adPre)
    }
}
