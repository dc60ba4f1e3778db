package app.cache.pages.sync

import app.analytics3.AppManager
import app.data.dao.EventRecord
import app.data.local.DatabaseProvider
import app.data.local.EventData
import app.data.local.JsonHelper
import app.data.local.PreferenceStore
import app.session.json.RequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The upload queue of tracked events: events wait in the `events` table and are sent in batches
 * through [uploader]; a sent batch is deleted. Without an uploader nothing is sent and events wait.
 */
class SyncManager {

    /** Sends one batch (a JSON array of events); true when the server took it. */
    fun interface EventUploader {
        suspend fun upload(body: String): Boolean
    }

    @Volatile
    var uploader: EventUploader? = null

    private val mutex = Mutex()
    private val requestHandler = RequestHandler()

    val ioDispatcher: CoroutineDispatcher
        get() = DatabaseProvider.ioDispatcher

    val isNetworkDisabled: Boolean
        get() = uploader == null

    /** Notes when the first event of this install was queued. */
    fun markSyncStarted() {
        if (PreferenceStore.lastSyncTime == 0L) {
            PreferenceStore.lastSyncTime = System.currentTimeMillis()
        }
    }

    /**
     * Sends the waiting events, a batch at a time. Unless [forceRun], waits until a full batch is queued
     * or [UPLOAD_INTERVAL_MS] has passed since the last upload.
     */
    suspend fun drainQueue(forceRun: Boolean) {
        val upload = uploader ?: return
        mutex.withLock {
            val dao = DatabaseProvider.eventDao
            val sinceLast = System.currentTimeMillis() - PreferenceStore.lastUploadTime
            if (!forceRun && dao.countPendingEvents() < BATCH_SIZE && sinceLast < UPLOAD_INTERVAL_MS) {
                return
            }
            while (true) {
                val events = dao.getPendingEvents(BATCH_SIZE)
                if (events.isEmpty()) break
                val body = JsonHelper.gson.toJson(events.map { toEventData(it) })
                val sent = try {
                    upload.upload(body)
                } catch (e: Exception) {
                    AppManager.getInstance().logger.warn("SyncManager", "upload failed", e)
                    false
                }
                if (!sent) break
                dao.deleteEvents(*events.toTypedArray())
                PreferenceStore.count = PreferenceStore.count + 1
                PreferenceStore.lastUploadTime = System.currentTimeMillis()
                if (events.size < BATCH_SIZE) break
            }
        }
    }

    private fun toEventData(record: EventRecord): EventData {
        val data = EventData()
        data.category = record.category
        data.message = record.action
        data.timestamp = record.timestamp
        data.sequence = record.id
        data.payload = JsonHelper.parseObject(record.payload)
        requestHandler.handleRequest(record, data)
        return data
    }

    private companion object {
        const val BATCH_SIZE = 50
        const val UPLOAD_INTERVAL_MS = 60_000L
    }
}
