/*
 * Records analytics events: trackEvent copies the caller's params, adds context info and
 * dispatches them, then lets each registered callback veto the event. Accepted events become an
 * EventRecord with a JSON payload, inserted in a background coroutine. After the insert, the store
 * is marked as syncing and, unless its network is disabled, its queue is drained on the IO
 * dispatcher. flush only drains, forcing a run, and records nothing.
 */
package app.cache.pages.sync

import androidx.collection.ArrayMap

import com.t.n.StringDecoder

import app.analytics3.AppManager
import app.analytics3.Reporter
import app.data.dao.EventRecord
import app.data.local.DatabaseProvider
import app.data.local.JsonHelper
import app.netinfo.DeviceTimeInfo
import app.session.json.ContextInfoFiller
import app.session.json.EventDispatcher
import app.util.builder.format.DecodedAppender
import app.util.text.cipher.StringCipher

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventTracker(private val store: SyncManager) {

    private val contextInfoFiller = ContextInfoFiller()
    private val eventDispatcher   = EventDispatcher()

    /**
     * Drains the event queue on the store's dispatcher.
     */
    fun flush() {
        // Runs on the store's IO dispatcher with forceRun set, unlike the unforced drain that
        // follows each tracked event.
        AppManager.instance.scope.launch(store.ioDispatcher) {
            store.drainQueue(forceRun = true)
        }
    }

    // ─── Event tracking ────────────────────────────────────────────────────

    fun trackEvent(
        category : String,
        action   : String,
        params   : Map<String, Any>?,
        count    : Int,
        level    : Int
    ) {
        // Copying gives filling, callbacks and the later clear() a private map, so the caller's
        // map stays untouched; null params start an empty map.
        val eventParams: ArrayMap<String, Any> =
            if (params != null) ArrayMap<String, Any>(params.size).also { it.putAll(params) }
            else ArrayMap()

        contextInfoFiller.fillParams(AppManager.instance.appContext, eventParams)
        eventDispatcher.dispatchEvent(Pair(category, action), eventParams)

        // ── Each callback may reject the event ─────────────────────────────
        val callbacks = AppManager.instance.callbacks
        if (callbacks.isNotEmpty()) {
            var failedResult: Reporter.Result2? = null
            try {
                // Stops at the first callback whose result is unsuccessful, so later callbacks
                // never see that event.
                for (cb in callbacks) {
                    val result = cb.sendEvent(category, action, eventParams)
                    if (!result.success) {
                        failedResult = result
                        break
                    }
                }
            } catch (e: Exception) {
                AppManager.instance.logger.warn(
                    StringDecoder.decode(byteArrayOf(), 3),
                    DecodedAppender.appendDecodedWithSuffix(byteArrayOf(), 143, StringBuilder(), category, ')'),
                    e
                )
            }

            // A rejected event is cleared, logged with its code and message, and returns before
            // any record is built or sync starts.
            if (failedResult != null) {
                eventParams.clear()
                val builder = StringBuilder()
                DecodedAppender.appendDecoded(byteArrayOf(), 12, builder, category)
                AppManager.instance.logger.info(
                    StringDecoder.decode(byteArrayOf(), 34),
                    builder.append(StringDecoder.decode(byteArrayOf(), 200)).append(failedResult.code).append(StringCipher.decode(byteArrayOf(), 89)).append(failedResult.message).append(']').toString()
                )
                return
            }
        }

        // ── Ingest pipeline ────────────────────────────────────────────────
        AppManager.instance.workScope.launch {
            val event = EventRecord().apply {
                setCategory(category)
                setAction(action)
                setCount(count)
                setLevel(level)
                setRetryCount(0)
                val now = System.currentTimeMillis()
                setLocalTime(DeviceTimeInfo.toLocalTime(now))
                setTimestamp(now)
                setCreatedAt(now)
                // A serialization error does not drop the event; the record is stored with an
                // empty payload.
                val payload = try {
                    JsonHelper.gson.toJson(eventParams)
                } catch (_: Exception) {
                    ""
                }
                setPayload(payload)
            }
            DatabaseProvider.eventDao.insertEvent(event)
            AppManager.instance.logger.info(StringDecoder.decode(byteArrayOf(), 201), DecodedAppender.appendWithSuffix(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 13)), category, ')'))
            // Clearing is safe here because the params were already serialized into the stored
            // payload.
            eventParams.clear()
            store.markSyncStarted()
            if (!store.isNetworkDisabled) {
                // Unlike flush, this drain passes false for forceRun.
                withContext(store.ioDispatcher) { store.drainQueue(false) }
            }
        }
    }
}
