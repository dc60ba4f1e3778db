package app.cache.loader

import androidx.lifecycle.MutableLiveData
import app.download.model.BiAcceptor
import app.download.model.ListItem
import app.download.model.ModelLoader
import app.download.model.Section
import app.download.model.TriAcceptor
import app.download.model.Track
import app.download.task.BaseTask
import app.network.util.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** The name the loader's steps (RetryLoop, NotifyLoop, the post actions) give the loader they run for. */
typealias ActivityHost = PlaylistLoader

/**
 * A junk-scan job ([limit] is its id in JobManager): runs its scan tasks ([items]) one after the other
 * (RetryLoop), gathers what they find into a [Section], posts its state to [liveDataOf] and clears the
 * files it is handed.
 */
class PlaylistLoader(val limit: Int, val items: List<BaseTask>) {

    /** False once the job is told to stop: the steps check it between tasks. */
    val running = AtomicBoolean(true)

    /** True while a pass over the tasks is under way (a second pass then finds nothing to do). */
    val cancelled = AtomicBoolean(false)

    private val state = MutableLiveData<ModelLoader>()
    private var current: ModelLoader? = null
    private var batchListener: BatchListener? = null

    /** The paths this job cleared: later passes no longer hand them on. */
    private val cleared = HashSet<String>()

    fun interface BatchListener {
        fun onBatch(freedBytes: Long, tracks: List<Track>)
    }

    fun canPlay(track: Track): Boolean = track.label !in cleared

    fun publishReady(data: ModelLoader) = post(data, STATUS_STARTED)

    fun publishLoading(data: ModelLoader) = post(data, STATUS_LOADING)

    fun publishEmpty(data: ModelLoader) = post(data, STATUS_EMPTY)

    fun publishError(data: ModelLoader) = post(data, STATUS_STOPPED)

    private fun post(data: ModelLoader, status: Int) {
        data.status = status
        current = data
        state.postValue(data)
    }

    /** Scans in the background; the pass stops once it has run for 40 s. */
    fun runTimed() {
        scope.launch { RetryLoop(this@PlaylistLoader, System.currentTimeMillis()).run() }
    }

    /** Scans, hands each app's entry to [onItem], posts the result and hands it to [onSection]. */
    suspend fun loadPages(onItem: TriAcceptor<Int, ListItem, Section>?, onSection: (Section) -> Unit) {
        RetryLoop(this, System.currentTimeMillis()).run()
        val section = current?.section ?: Section()
        section.entries?.forEach { onItem?.accept(limit, it, section) }
        LoadOnIoDispatcher(section, this).invoke()
        onSection(section)
    }

    /** Scans and hands on each file found that this job has not cleared yet. */
    fun forEachTrack(onTrack: (Track) -> Unit) = runBlocking { NotifyLoop(this@PlaylistLoader, onTrack).run() }

    /** Clears every file of [section]. */
    fun removeTrack(section: Section?) =
        enqueue(section?.entries.orEmpty().flatMap { it.items.orEmpty() }, null, null)

    /** Deletes [tracks] one by one, reporting each (code 1) and then the end (code 105) to [acceptor]. */
    fun enqueue(tracks: List<Track>, acceptor: BiAcceptor<Int, Track>?, onItem: ((Track) -> Unit)?) {
        val model = current ?: ModelLoader()
        val freed = Ref.LongRef()
        val remaining = Ref.LongRef().apply { element = model.section?.timestamp ?: 0L }
        val done = ArrayList<Track>()
        for (track in tracks) {
            if (!running.get()) break
            StorageUtils.deletePath(track.label)
            cleared.add(track.label)
            @Suppress("UNCHECKED_CAST")
            AddItemTask(freed, track, done, remaining, model, onItem, acceptor as BiAcceptor<Int, Track?>?).invoke()
        }
        NotifyListenersAction(model, this, acceptor, freed, done).invoke()
    }

    /** [enqueue] on the IO dispatcher, after waiting [begin] ms. */
    suspend fun fetchWithRetry(tracks: List<Track>, acceptor: BiAcceptor<Int, Track>?, onItem: ((Track) -> Unit)?, begin: Long?) =
        withContext(Dispatchers.IO) {
            delay(begin ?: 0L)
            enqueue(tracks, acceptor, onItem)
        }

    /** Stops the job: the pass under way ends after its current task. */
    fun resetFlags() {
        running.set(false)
        cancelled.set(false)
    }

    companion object {
        const val STATUS_STARTED = 101
        const val STATUS_LOADING = 102
        const val STATUS_STOPPED = 103
        const val STATUS_EMPTY = 104

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun liveDataOf(loader: PlaylistLoader): MutableLiveData<ModelLoader> = loader.state

        fun getListener(loader: PlaylistLoader): BatchListener? = loader.batchListener
    }
}
