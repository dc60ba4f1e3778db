package app.dispatch2

import android.content.Context
import app.config4.ApiConstants
import app.dispatch.priority.Priority
import app.prefs.store.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.http.GET

/**
 * The config sync: fetches the priority list ([Priority]) from the app's API ([LifecycleEventHandler] builds the
 * service over [httpClient], [UntilTransformer]) and saves it ([ListJsonSaver]). [start] queues a sync on the request
 * channel that [ChannelConsumerJob] drains; a failed sync is tried again a second later ([DelayedResetJob]), at
 * most [MAX_RETRIES] times in a row.
 */
object ApiException {

    const val MIN_INTERVAL_MS = 60 * 60 * 1000L
    const val MAX_RETRIES = 3

    /** The app API's priority list. */
    interface BooleanObservable {
        @GET("./")
        fun priorities(): Flow<List<Priority>>
    }

    /** The synced item: the address it is fetched from, and the sync itself. */
    class DataItem {
        fun baseUrl(): String = ApiConstants.INSTANCE.getBaseKey()

        /** Syncs now unless [force] is false and the last sync is recent or a sync runs. */
        fun sync(force: Boolean) {
            if (!force && (running || System.currentTimeMillis() - PrefsStore.instance.lastSync < MIN_INTERVAL_MS)) return
            running = true
            ActivityHost.sharedScope().launch { RefreshJob().run() }
        }
    }

    @JvmField
    val dataItem = DataItem()

    private val requests = Channel<Unit>(Channel.CONFLATED)

    @Volatile
    private var running = false
    private var failures = 0
    private var job: CoroutineScope? = null
    private var started = false

    fun getJob(): CoroutineScope? = job

    fun setJob(scope: CoroutineScope?) {
        job = scope
    }

    fun httpClient(item: DataItem): OkHttpClient = UntilTransformer()

    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        PrefsStore.instance.init(context)
        if (!started) {
            started = true
            ActivityHost.sharedScope().launch { ChannelConsumerJob(requests).run() }
        }
        requests.trySend(Unit)
    }

    suspend fun refresh(item: DataItem) {
        val result = runCatching { LifecycleEventHandler().priorities().first() }
        running = false
        result.onSuccess { list ->
            failures = 0
            ListJsonSaver(list).save()
            PrefsStore.instance.lastSync = System.currentTimeMillis()
        }.onFailure { error ->
            LoggerDelegate.w("sync", "${item.baseUrl()}: ${error.message}", error)
            if (++failures <= MAX_RETRIES && job == null) {
                val scope = CoroutineScope(ActivityHost.createContext())
                setJob(scope)
                scope.launch { DelayedResetJob().run(scope) }
            }
        }
    }
}
