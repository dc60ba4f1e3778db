/*
 * Starts ad load sessions for ad spaces and answers cache-count and status-code queries about
 * them. startTask builds a SessionTask and a SessionController that reference each other, keeps
 * the optional ActivityHost in a ValueHolder, and launches runSuspendingRequest on the main scope.
 * That method checks initialisation and collects the feed for the request's space. For each
 * emitted AdSpace it either hands the space to the held host through queueForTask or builds a load
 * chain with executeRequest. checkAndStart runs a prefetch gated by readiness, by requestCache and
 * by activeFlag, and the flag is released when the prefetch flow completes.
 */
package app.flow.collect

import androidx.collection.arrayMapOf
import ads.core.config.Session
import ads.core.config.SessionFactory
import ads.core.config.SyncViewModel
import app.ads.sdk.config.listener.ActivityHost
import app.ads.sdk.config.model.cache.entry.EmptyCacheEntry
import app.ads.sdk.config.model.load.LoadCallback
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.StringTriple
import ad.bidding.info.AdGroup
import ad.bidding.info.AdSpace
import app.ads.sdk.config.request.bidding.AdSpaceModel
import ad.bidding.info.AdTypeResolver
import app.ads.sdk.config.space.SpaceRegistry
import app.coroutine.exception.ActiveFlag
import app.coroutine.exception.ConnectionState
import app.ads.sdk.coroutine.collectCatching
import app.ads.sdk.coroutine.collectSafely
import app.ads.sdk.load.flow.chain.QueueEntry
import app.ads.rid.repository.FeedRequest
import app.ads.rid.repository.FeedRepository
import app.core.lifecycle.AppBootstrap
import app.core.lifecycle.DispatcherHolder
import app.core.lifecycle.SessionTask
import app.ads.sdk.load.lifecycle.check.cache.CacheChecker
import app.ads.sdk.load.lifecycle.check.init.InitChecker
import app.ads.sdk.load.session.cache.store.CacheStoreProvider
import app.ads.sdk.load.session.cache.store.labeled.LabeledCacheEntry
import app.session.manager.SessionController
import app.sdk.internal.util.TimeUtils
import app.ads.sdk.load.track.EventTracker
import app.log.TaggedLogger
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import sdk.ads.api.instance.AdLoadListener
import app.sdk.core.log.SdkLogger
import net.valnelor.converter.ApiException

/**
 * Starts ad load sessions for ad spaces and answers cache lookups for them.
 */
object TaskRunner : SessionFactory {
    /**
     * Created on first use; the logger getter below reads this value.
     */
    private val lazyLogger = lazy { TaggedLogger() }
    /**
     * Holds the last list of triples; checkAndStart only reads it and uses each triple's first
     * element as a space id.
     */
    val requestCache = ConnectionState<List<StringTriple>>()
    /** Scope on which new load tasks are launched. */
    private val scope = DispatcherHolder.createMainScope()
    /**
     * Because of the SupervisorJob, a failing child coroutine here does not cancel its siblings.
     */
    private val supervisorScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /** Guards against running more than one prefetch at a time. */
    private val activeFlag = ActiveFlag()

    private val logger: TaggedLogger
        get() = lazyLogger.value

    /**
     * Builds the load chain for [space] and starts it.
     *
     * @return `false` if the space has no ad sources, `true` once the chain was started.
     */
    internal fun executeRequest(
        space: AdSpace,
        holder: ValueHolder,
        task: SessionTask,
        request: EventRequest,
        controller: SessionController,
        callback: LoadCallback?,
    ): Boolean {
        // This AdGroup becomes slot 0 of list; it later receives the source and is handed to the
        // model as request info.
        val session = AdGroup()
        session.setSpace(space)
        // There is always at least one slot: three ad sources give three slots, while a null or
        // empty ridGroup gives one.
        val totalGroups = maxOf(space.ridGroup?.size ?: 0, 1)
        // Slot 0 is the AdGroup itself and every other slot holds session.getRequestSetting();
        // only slot 0 is read later.
        val list = Array(totalGroups) {
            if (it == 0) session else {
                space.ridGroup?.getOrNull(it)
                session.getRequestSetting()
            }
        }
        // May be null, in which case the ad type falls back to a fixed default string.
        val firstSource = space.ridGroup?.firstOrNull()
        val bookId = firstSource?.getAdType() ?: StringDecoder.decode(byteArrayOf(), 156)
        // A match only logs a warning; the load goes on.
        if (bookId == StringDecoder.decode(byteArrayOf(), 49)) {
            logger.warn(
                StringDecoder.decode(byteArrayOf(), 185),
                TextBuilders.appendAndBuild(byteArrayOf(), 13, StringBuilder().append(task)),
            )
        }

        // The ad type is written to the controller and the request params before the ridGroup
        // check, so they are updated even when the call returns false.
        controller.setAdType(bookId)
        request.params.setAdType(AdTypeResolver.nonEmptyOrDefault(bookId))
        // The cached entry count for this space and ad type goes only into the debug summary, next
        // to the cached status code.
        val matchTag = findIndex(request.getSpaceId(), bookId)
        val response = loadCachedResponse(request.getSpaceId())
        val scoped = logger.scoped()
        val builder = StringBuilder()
        builder.append(task)
        TextBuilders.appendInt(byteArrayOf(), 242, builder, matchTag)
        val summary = builder.append(StringDecoder.decode(byteArrayOf(), 220))
        val statusCode = response?.getStatus()?.getStatusCode()
        scoped.debug(summary.append(statusCode).append(']').toString())
        task.title = space.adType
        // With no ad sources, the callback gets error 500006 and false is returned before any
        // queue entry exists, so stopRefresh is not reached on this path.
        if (space.ridGroup.isNullOrEmpty()) {
            logger.scoped().warn(task.toString() + StringDecoder.decode(byteArrayOf(), 50))
            callback?.onError(500006, Base64Decryptor.decrypt(byteArrayOf(), 216))
            return false
        }
        // ridGroup is known to be non-empty at this point.
        val source = firstSource!!
        // Slot 0 is always the AdGroup built above, so this cast holds.
        val current = list[0] as AdGroup
        current.setSource(source)
        // The model carries space id, module name, placement, source and the AdGroup into the
        // queue entry.
        val model = AdSpaceModel()
        model.setSpaceId(space.spaceId)
        model.setAdModuleName(space.adType)
        model.setPlacement(space.spaceName)
        model.setSource(source)
        model.setRequestInfo(current)

        val q = QueueEntry(task, request.getSpaceId(), model)
        // The callback is registered before createSession, and the task's Runnable cancels that
        // same registration, so cancelling the task detaches the callback.
        if (callback != null) {
            q.register(callback, null)
            task.callback = Runnable { q.cancel(callback) }
        }
        q.createSession()
        val timeoutConfig = model.getSource()?.getTimeoutConfig()
        // Only a positive total request timeout replaces the tracker's timeout and refreshes the
        // session; a value of 0 leaves both untouched.
        if (timeoutConfig != null && timeoutConfig.totalReqOutTime > 0L) {
            controller.getPrimaryTracker().timeoutMillis = timeoutConfig.totalReqOutTime.toLong()
            controller.refreshSession()
        }
        // Runs on every path that reaches here, after any timeout refresh.
        controller.stopRefresh()

        return true
    }

    /**
     * Waits for SDK initialisation, then collects the feed of the request's space and
     * starts loading for each emitted ad space.
     */
    private suspend fun runSuspendingRequest(
        task: SessionTask,
        request: EventRequest,
        holder: ValueHolder,
        controller: SessionController,
        callback: LoadCallback?,
    ): Boolean {
        // Initialisation is checked first; an invalid result ends the call with false before any
        // feed is fetched.
        val initResult = InitChecker.current().check(task)
        if (!initResult.isValid()) {
            logger.scoped().warn(
                task.toString() + Base64Decryptor.decrypt(byteArrayOf(), 155) + initResult.getSessionId(),
            )
            val message = StringDecoder.decode(byteArrayOf(), 246)
            // The caller's callback gets 500004, and the same message is tracked along with the
            // session id of the check result.
            callback?.onError(500004, message)
            EventTracker.track(
                request,
                StringDecoder.decode(byteArrayOf(), 222),
                "",
                arrayMapOf(
                    Base64Decryptor.decrypt(byteArrayOf(), 156) to message,
                    Base64Decryptor.decrypt(byteArrayOf(), 189) to initResult.getSessionId(),
                ),
            )
            return false
        }
        val startStamp = TimeUtils.now()
        // Read once before collection starts; queueForTask reads the holder again for each space.
        val hasListener = holder.getValue() != null

        // Fetches the feed for the request's space id with an empty second argument.
        val items = FeedRepository.fetchFeed(FeedRequest.create(request.getSpaceId(), ""))
        // Errors in the flow are logged with the task rather than rethrown, so collection returns
        // normally and the method still returns true.
        items.collectCatching(
            { error -> logger.scoped().warn(task.toString() + error) },
            FlowCollector<AdSpace> { space ->
                if (hasListener && queueForTask(space, holder, task, request, controller)) {
                    return@FlowCollector
                }
                executeRequest(space, holder, task, request, controller, callback)
            },
        )
        // true means initialisation passed, not that any space was loaded.
        return true
    }

    /**
     * Hands the first ad group of [space] to the listener kept in [holder].
     *
     * @return `true` if a listener was present and took the request.
     */
    internal fun queueForTask(
        space: AdSpace,
        holder: ValueHolder,
        task: SessionTask,
        request: EventRequest,
        controller: SessionController,
    ): Boolean {
        // Builds the same slot layout as executeRequest, with the AdGroup in slot 0.
        val current = AdGroup()
        current.setSpace(space)
        val totalGroups = maxOf(space.ridGroup?.size ?: 0, 1)
        val list = Array(totalGroups) {
            if (it == 0) current else {
                space.ridGroup?.getOrNull(it)
                current.getRequestSetting()
            }
        }
        val firstSource = space.ridGroup?.firstOrNull()
        // The fallback ad type here differs from the one used in executeRequest.
        val adType = firstSource?.getAdType() ?: Base64Decryptor.decrypt(byteArrayOf(), 189)
        if (adType == StringDecoder.decode(byteArrayOf(), 210)) {
            logger.warn(
                Base64Decryptor.decrypt(byteArrayOf(), 153),
                TextBuilders.appendAndBuild(byteArrayOf(), 192, StringBuilder().append(task)),
            )
        }
        controller.setAdType(adType)
        request.params.setAdType(AdTypeResolver.nonEmptyOrDefault(adType))
        // A cache count of 0 only produces a debug log; it does not change the outcome.
        if (findIndex(request.getSpaceId(), adType) == 0) {
            logger.debug(
                StringDecoder.decode(byteArrayOf(), 229),
                TextBuilders.appendAndBuild(byteArrayOf(), 251, StringBuilder().append(task)),
            )
        }
        // The holder is read again, so a host set after the task started is still seen.
        val cachedIndex = holder.getValue()
        if (cachedIndex != null) {
            val group = list[0] as AdGroup
            // With a host present, the task is flagged cancelled, the request gets the AdGroup and
            // the controller gets the host; no QueueEntry is created.
            task.isCancelled = true
            request.params.setAdGroup(group)
            current.setSource(firstSource)
            controller.setActivityHost(cachedIndex)
            return true
        }

        // Without a host, a warning is logged and false lets runSuspendingRequest fall back to
        // executeRequest.
        logger.warn(
            Base64Decryptor.decrypt(byteArrayOf(), 9),
            TextBuilders.appendAndBuild(byteArrayOf(), 71, StringBuilder().append(task)),
        )
        return false
    }

    /** Returns the cached response of [spaceId], or null if there is none or it cannot be read. */
    private fun loadCachedResponse(spaceId: String) = CacheStoreProvider.store().lookupEntry(spaceId).let { data ->
        if (data.isEmpty()) {
            // An empty cache entry yields null without attempting to read a response.
            null
        } else {
            try {
                // Any exception while reading the response is swallowed and turned into null.
                data.loadResponse()
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Status code of the cached response of [spaceId]: 0 if nothing is cached,
     * -1 if the response or its status is unavailable.
     */
    override fun lastIndexOfCode(spaceId: String): Int {
        // Returns one of three outcomes: 0 when nothing is cached, -1 when the response cannot be
        // read or has no status, otherwise its status code, such as 200.
        val data = CacheStoreProvider.store().lookupEntry(spaceId)
        if (data.isEmpty()) return 0

        val status = try {
            data.loadResponse()
        } catch (_: Exception) {
            null
        }

        return status?.getStatus()?.getStatusCode() ?: -1
    }

    /**
     * Prefetches ad spaces unless [loadImmediately] is false and none of the known
     * requests needs it.
     */
    suspend fun checkAndStart(loadImmediately: Boolean) {
        // When not ready, returns without touching activeFlag, so a later call can still start a
        // prefetch.
        if (!SyncViewModel.instance.isReady()) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 55))
            return
        }
        val requests = requestCache.getLastResult()?.getOrNull()
        // When not loading immediately and requests are known, the prefetch goes on only if some
        // space both needs preloading and is enabled; a null or empty list does not block it.
        if (!loadImmediately && !requests.isNullOrEmpty()) {
            requests.firstOrNull {
                CacheChecker.shouldPreload(it.first) && SpaceRegistry.instance.isEnabled(it.first)
            } ?: return
        }
        // Prevents overlapping prefetches; a second call returns here while the first is still
        // collecting.
        if (!activeFlag.tryAcquire()) return

        logger.info(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 193))

        val query = FeedRequest.create()
        // catch forwards flow errors to FlushAction, and onCompletion then releases the flag on
        // both normal and failed completion.
        FeedRepository.getFeed().observePageList(query)
            .catch { FlushAction(this, it) }
            .onCompletion { activeFlag.release() }
            .collectSafely(collector = ListCollector)
    }

    /** Cache count of [space] for the ad type of its first ad source. */
    fun resolveIndex(space: AdSpace): Int {
        val spaceId = space.spaceId
        // Uses the first ad source's type, or a default when there is none.
        val adType = space.ridGroup?.firstOrNull()?.getAdType() ?: Base64Decryptor.decrypt(byteArrayOf(), 134)
        return findIndex(spaceId, adType)
    }

    /**
     * Starts a task with no ActivityHost, so every emitted space goes through executeRequest.
     */
    override fun obtainHandle(param: EventRequest): Session {
        return startTask(param, null, Base64Decryptor.decrypt(byteArrayOf(), 195))
    }

    fun findIndex(spaceId: String, adType: String): Int {
        // A missing entry counts as 0.
        return CacheStoreProvider.store().findEntry(spaceId, adType)?.getSize() ?: 0
    }

    fun findStatusCode(spaceId: String, adType: String): Int {
        // Same three-way result as lastIndexOfCode, but the entry is looked up by space id and ad
        // type together.
        val data = CacheStoreProvider.store().findEntry(spaceId, adType)
        if (data.isEmpty()) return 0

        val status = try {
            data.loadResponse()
        } catch (_: Exception) {
            null
        }

        return status?.getStatus()?.getStatusCode() ?: -1
    }

    override fun indexOfCode(spaceId: String): Int {
        val cached = CacheStoreProvider.store().lookupEntry(spaceId)
        // A null entry counts as 0; otherwise the entry's size is returned.
        if (cached == null) return 0

        if (SyncViewModel.instance.isDebug()) {
            // The debug log shows the entry's label for labeled entries, a fixed text for
            // EmptyCacheEntry, and the space id otherwise.
            val result = when (cached) {
                is LabeledCacheEntry -> cached.getLabel()
                EmptyCacheEntry -> Base64Decryptor.decrypt(byteArrayOf(), 101)
                else -> spaceId
            }
            val builder = StringBuilder()
            TextBuilders.appendLabeled(byteArrayOf(), 41, builder, spaceId)
            TextBuilders.appendSuffixed(byteArrayOf(), 92, builder, result)
            logger.info(
                StringDecoder.decode(byteArrayOf(), 176),
                builder.append(Base64Decryptor.decrypt(byteArrayOf(), 204)).append(cached.getSize()).append(')').toString(),
            )
        }
        return cached.getSize()
    }

    override fun createJob(param: EventRequest, activityHost: ActivityHost): Session {
        // Starts a task that can hand spaces to activityHost through queueForTask.
        return startTask(param, activityHost, StringDecoder.decode(byteArrayOf(), 244))
    }

    /**
     * Creates a session task and its controller, launches the load on [scope] and
     * returns the controller.
     */
    fun startTask(
        param: EventRequest,
        activityHost: ActivityHost?,
        tag_id: String = Base64Decryptor.decrypt(byteArrayOf(), 134),
    ): Session {
        // The task records the placement, the tag and the current wall-clock time in milliseconds.
        val sessionAPI: SessionTask = AppBootstrap.createSession()
        sessionAPI.owner = param.placement()
        sessionAPI.location = tag_id
        sessionAPI.timeout = System.currentTimeMillis()

        // The controller and the task are linked both ways before the load starts.
        val sessionAPIImpl = SessionController(param)
        sessionAPIImpl.setSession(sessionAPI)
        sessionAPI.attachSession(sessionAPIImpl)

        // A null host is allowed; runSuspendingRequest then sends every space to executeRequest.
        val holder = ValueHolder()
        holder.setValue(activityHost)

        // launch returns at once, so runTask and the return happen without waiting for the load;
        // the null callback means executeRequest's callback errors are not delivered from here.
        scope.launch {
            runSuspendingRequest(sessionAPI, param, holder, sessionAPIImpl, null)
        }

        sessionAPIImpl.runTask()

        return sessionAPIImpl
    }

    /** Holds the optional listener of a load task. */
    class ValueHolder {
        /**
         * Set once by startTask and read by runSuspendingRequest and queueForTask.
         */
        private var value: ActivityHost? = null

        fun setValue(aH: ActivityHost?) {
            this.value = aH
        }

        fun getValue() = value
    }


    /**
     * Used only by the error handler in runTask.
     */
    private val sdkLogger = SdkLogger()

    fun handleTask(
        sessionTask: SessionTask,
        eventRequest: EventRequest,
        valueHolder: ValueHolder,
        sessionController: SessionController,
        eventProcessor: CoroutineScope
    ) {
        // Launches a prefetch check on Dispatchers.Default as a child of the same coroutine, then
        // runs the load without waiting for that prefetch.
        eventProcessor.launch {
            launch(Dispatchers.Default) {
                checkAndStart(false)
            }
            runTask(
                sessionTask,
                eventRequest,
                valueHolder,
                sessionController,
                sessionController.adLoadListener
            )
        }
    }

    private suspend fun runTask(
        sessionTask: SessionTask,
        eventRequest: EventRequest,
        valueHolder: ValueHolder,
        sessionController: SessionController,
        adListener: AdLoadListener?
    ) {
        // Measures the time from the start of runTask until a failure is reported.
        val stopwatch = TimeUtils.Stopwatch()

        // Reports the failure with its elapsed time and notifies the listener
        val onError: suspend (Throwable) -> Unit = { throwable ->
            sdkLogger.e(
                Base64Decryptor.decrypt(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 174),
                throwable
            )
            val elapsed = stopwatch.elapsed
            val errorCode = if (throwable is ApiException) {
                // ApiException failures are reported with the API error code, and every other
                // throwable with the default one.
                EventTracker.apiErrorCode()
            } else {
                EventTracker.defaultErrorCode()
            }
            val message = throwable.message ?: StringDecoder.decode(byteArrayOf(), 213)
            EventTracker.reportRequestError(eventRequest.placement(), null, sessionTask.taskId, errorCode, message)
            EventTracker.reportLoadError(
                eventRequest.placement(),
                null,
                null,
                elapsed,
                sessionTask.taskId,
                errorCode,
                message
            )
            adListener?.onLoadFailed(
                500005,
                Base64Decryptor.decrypt(byteArrayOf(), 160) + throwable.message
            )
        }

        // The load runs here; a failure goes to onError with the time it took.
        try {
            // CancellationException is rethrown so cancellation propagates and is not reported as
            // a load failure; any other throwable is reported and the listener gets 500005.
            runSuspendingRequest(sessionTask, eventRequest, valueHolder, sessionController, null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            onError(t)
        }
    }
}
