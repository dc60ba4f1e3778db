/*
 * Keeps one process-wide registry of PlaylistLoader jobs keyed by each loader's limit value and
 * routes work to them. register, runJob and registerWith call a method on the loader already
 * stored under that key; if the lookup yields null, they call it on the passed loader and then
 * store that loader. The cancel methods reset flags on stored loaders but leave them in the map,
 * while removeJob and clearJobs drop entries. dispatch and dispatchSuspend reach only loaders
 * already stored under the given id, and observe works on the passed loader without touching the
 * registry.
 */
package app.session.jobs

import app.cache.loader.PlaylistLoader
import app.decode.Base64Decryptor
import app.download.model.BiAcceptor
import app.download.model.ListItem
import app.download.model.Section
import app.download.model.Track
import app.download.model.TriAcceptor

class JobManager {
    companion object {
        /**
         * Built on the first getInstance call; SYNCHRONIZED mode means concurrent first calls
         * still produce a single instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JobManager() }
        @JvmField
        val LOG_TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68)
        fun getInstance(): JobManager = instanceLazy.value
    }

    /**
     * Keyed by PlaylistLoader.limit, so two loaders with the same limit share one slot and the
     * loader stored first keeps it.
     */
    private val jobs: MutableMap<Int, PlaylistLoader> by lazy { mutableMapOf() }

    // ─── Loader-based registration ───────────────────────────────────────────

    fun register(loader: PlaylistLoader) {
        // The run block executes when the elvis left side is null, either because no loader is
        // stored for this key or because the stored loader's call returns null; the new loader
        // runs before it is stored.
        jobs[loader.limit]?.runTimed() ?: run {
            loader.runTimed()
            jobs[loader.limit] = loader
        }
    }

    fun getJob(id: Int): PlaylistLoader? = jobs[id]

    /**
     * Acts on whichever loader is stored under the same limit, which may not be the passed
     * instance, and keeps the entry in the map.
     */
    fun cancel(loader: PlaylistLoader) {
        jobs[loader.limit]?.resetFlags()
    }

    fun cancelJob(id: Int) {
        jobs[id]?.resetFlags()
    }

    fun removeJob(id: Int) {
        jobs.remove(id)
    }

    fun cancelAll() {
        jobs.values.forEach { it.resetFlags() }
    }

    fun clearJobs() {
        jobs.clear()
    }

    // ─── Job dispatch ────────────────────────────────────────────────────────

    suspend fun runJob(
        loader: PlaylistLoader,
        biConsumer: TriAcceptor<Int, ListItem, Section>? = null,
        biConsumerCallback: (Section) -> Unit,
    ) {
        jobs[loader.limit]?.loadPages(biConsumer, biConsumerCallback) ?: run {
            loader.loadPages(biConsumer, biConsumerCallback)
            jobs[loader.limit] = loader
        }
    }

    fun registerWith(loader: PlaylistLoader, section: Section?) {
        jobs[loader.limit]?.removeTrack(section) ?: run {
            loader.removeTrack(section)
            jobs[loader.limit] = loader
        }
    }

    fun observe(loader: PlaylistLoader, performance: (Track) -> Unit) {
        loader.forEachTrack(performance)
    }

    fun dispatch(
        id: Int,
        audioList: List<Track>,
        triConsumer: BiAcceptor<Int, Track>? = null,
        performance: ((Track) -> Unit)? = null,
    ) {
        // An id with no stored loader is silently ignored here, whereas dispatchSuspend reports
        // code 105.
        jobs[id]?.let { job ->
            job.enqueue(audioList, triConsumer, performance)
        }
    }

    suspend fun dispatchSuspend(
        id: Int,
        audioList: List<Track>,
        triConsumer: BiAcceptor<Int, Track>? = null,
        begin: Long? = 0L,
        pausePerformance: ((Track) -> Unit)? = null,
    ) {
        // Unknown job id: report code 105 to the callback and stop
        val job = jobs[id] ?: run {
            triConsumer?.accept(105, null)
            return
        }

        // begin defaults to 0L, may also be null, and is passed through unchanged.
        job.fetchWithRetry(audioList, triConsumer, pausePerformance, begin)
    }
}
