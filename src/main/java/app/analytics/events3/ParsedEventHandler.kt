/*
 * Keeps a per-name SyncPosition as JSON in the key-value store and advances it once per handled
 * item. Each call reads the stored JSON, bumps the page index, widens the time range to the item's
 * createdAt and writes it back. A missing, empty or unparseable value leaves a freshly constructed
 * record, so counting restarts from there.
 */
package app.analytics.events3

import app.db.AppDatabaseProvider
import app.storage2.KeyValueStore
import app.events.tracker.EventTracker
import app.events.tracker.ItemGroup
import app.files.TextBuilders
import com.google.gson.JsonParser
import com.t.n.StringDecoder

class ParsedEventHandler : ReportHandler() {
    private val keyValueStore: KeyValueStore
        get() = AppDatabaseProvider.sharedPrefs

    override fun handle(item: ItemGroup) {
        val name = item.name
        val builder = StringBuilder()
        val key = TextBuilders.concatDecoded(byteArrayOf(), 13, builder, name)

        val existing = keyValueStore.getString(key)
        val record = SyncPosition()

        // Parse errors are swallowed here, so a corrupt stored value is overwritten rather than
        // stopping the update.
        runCatching {
            if (!existing.isNullOrEmpty()) {
                JsonParser.parseString(existing)?.let { parsed ->
                    record.fromJsonArray(parsed)
                }
            }
        }

        // For example, a stored pageIndex of 4 is written back as 5.
        record.pageIndex += 1

        val ts = item.createdAt
        // A startTime below 1000 counts as unset, so only the first item sets it, while endTime
        // always moves to the latest item.
        if (record.startTime < 1_000L) record.startTime = ts
        record.endTime = ts

        val error = runCatching {
            val updated = record.toJsonString()
            keyValueStore.putString(key, updated)
            EventTracker.logger.debug(key, updated)
        }.exceptionOrNull()

        // A failed write is only logged, and the stored value keeps its previous contents.
        if (error != null) {
            val warnBuilder = StringBuilder()
            EventTracker.logger.warn(StringDecoder.decode(byteArrayOf(), 119),
                TextBuilders.concatDecodedWithTrailer(byteArrayOf(), 232, warnBuilder, key, ']'), error)
        }
    }
}
