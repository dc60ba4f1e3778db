/*
 * Runs one ad session from load to show. It keeps the attached session, a state holder whose
 * callbacks tear the session down, and a SessionHolder with the data for each show. After
 * attachSession, runTask starts a state collector and a one-shot timeout job. bindHost validates
 * the session, takes the show gate and starts an AdLoader, whose loaded ad goes to a ShowCallback.
 * The ShowCallback shows the ad once its lifecycle owner is resumed and reports the result through
 * updateState and EventReporter. requireSession throws until a session is attached, so
 * attachSession must come before runTask, bindHost or showAd.
 */
package app.session.manager

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.t.n.StringDecoder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2 as Logging
import app.ads.sdk.util.FlowUtils
import app.ads.sdk.util.FlowControl
import app.ads.sdk.util.ShowGate
import ads.core.function.BiCallback
import ads.core.config.Session
import app.ads.sdk.api.SdkRuntime
import app.ads.sdk.api.config.ActivityHost
import app.ads.sdk.api.config.SessionState
import app.ads.sdk.api.config.StateReason
import app.ui.ActivityHost as AdInstance
import app.core.lifecycle.SessionTask
import sdk.ads.api.instance.AdLoadListener
import sdk.ads.api.AdStatus
import app.ads.sdk.api.session.ad.AdUnit
import app.ads.sdk.api.session.ad.AdStateSource
import app.ads.sdk.common.log.LogTags
import app.ads.sdk.internal.runtime.WorkScope
import app.ads.sdk.internal.runtime.CollectScope
import app.ads.sdk.internal.runtime.RuntimeSession
import app.ads.sdk.internal.runtime.SessionSubjects
import app.ads.sdk.internal.runtime.validation.registry.ValidatorRegistry
import app.ads.sdk.internal.runtime.tracking.ShowTracker
import app.ads.sdk.internal.runtime.tracking.ImpressionCounter
import app.ads.sdk.internal.session.AdShowListener
import app.ads.sdk.internal.session.controller.loader.AdLoader
import app.ads.sdk.internal.session.state.SessionStateHolder
import app.ads.sdk.internal.report.EventReporter
import app.ads.sdk.internal.placement.PlacementStore
import app.ads.sdk.internal.display.DisplayEvent
import app.ads.sdk.internal.lifecycle.ShowTimer
import app.ads.sdk.internal.lifecycle.AdLifecycleObserver
import app.ads.sdk.internal.lifecycle.ResumeObserver
import app.text.crypto.core.table.StringTable
import app.text.build.core.StringAppender

/**
 * Each instance serves one ActivityHost settings object. showAd writes the loaded ad's unitId and
 * rawType into that object's adConfig, and every report is sent with it.
 */
open class SessionController(
    private val sessionSettings: ActivityHost,
) : Session {

    /**
     * Stays null until attachSession runs, so requireSession's !! throws before then. getSessionId
     * returns "" unless this is a RuntimeSession.
     */
    private var session: AdStatus? = null

    private val scope: CoroutineScope = WorkScope.scope()

    private val logger: Logging.Logger =
        Logging.create(LogTags.tag(StringTable.decode(byteArrayOf(), 241)))

    private val holder = SessionHolder()

    /**
     * Both callbacks run the same teardown: stop the runtime session, cancel any pending load,
     * then cancel the timeout job.
     */
    private val stateHolder = SessionStateHolder(
        {
            logger.debug(StringDecoder.decode(byteArrayOf(), 109))
            requireRuntimeSession().stop()
            holder.cancelLoad()
            cancelRefresh()
        },
        {
            logger.debug(StringTable.decode(byteArrayOf(), 99))
            requireRuntimeSession().stop()
            holder.cancelLoad()
            cancelRefresh()
        },
    )

    var selectedPlatform: String = ""

    /**
     * Holds at most one timeout job. cancelRefresh cancels the job but keeps the reference, so
     * scheduleTimeoutCheck does nothing until restartTimeoutCheck clears it.
     */
    private val refreshJob = AtomicReference<Job>()

    override fun getLiveState(): LiveData<SessionState> =
        stateHolder.liveStateData

    override fun getSessionId(): String =
        (session as? RuntimeSession)?.id() ?: ""

    override fun getStateFlow(): Flow<SessionState> =
        stateHolder.stateFlow

    private fun cancelRefresh() {
        refreshJob.get()?.cancel()
    }

    private fun requireSession(): AdStatus = session!!

    private fun requireRuntimeSession(): RuntimeSession = requireSession() as RuntimeSession

    /**
     * Collects stateFlow on CollectScope. States below CLOSED are ignored, except that a terminal
     * one throws CancellationException to stop collecting. The first state at or past CLOSED runs
     * the teardown once and also stops collecting.
     */
    fun collectSessionStates() {
        CollectScope.scope().launch {
            FlowUtils.collectSafely(
                stateFlow,
                FlowControl.errorHandler(),
                FlowCollector<SessionState> { state ->
                    // Stops collecting once the session has closed or ended
                    if (!state.isAtLeast(SessionState.CLOSED)) {
                        // A terminal state below CLOSED needs no teardown here, so the collector
                        // only stops.
                        if (state.isTerminal) {
                            throw CancellationException(StringTable.decode(byteArrayOf(), 252))
                        }
                        return@FlowCollector
                    }
                    logger.debug(StringDecoder.decode(byteArrayOf(), 84))
                    requireRuntimeSession().stop()
                    holder.cancelLoad()
                    cancelRefresh()
                    throw CancellationException(StringTable.decode(byteArrayOf(), 107))
                },
            )
        }
    }

    /**
     * One-shot timeout. It waits refreshRate and does nothing if the state is by then terminal.
     * Otherwise it marks the session timed out: with refreshRate 30000, a session still LOADING
     * after 30 s becomes TIMED_OUT, and one already SHOWN becomes FAILED.
     */
    fun scheduleTimeoutCheck() {
        // If already scheduled, do nothing
        if (refreshJob.get() != null) return

        val job = scope.launch {
            delay(sessionSettings.refreshRate)
            // The live state must hold a value by the time the delay ends, or the !! throws.
            val currentState = stateHolder.liveStateData.value!!

            if (currentState.isTerminal) return@launch

            logger.warn("${requireSession()}${StringTable.decode(byteArrayOf(), 49)}")

            // Reports only when bindHost took the gate but no ShowCallback has been given an ad
            // yet, so a show was asked for and its ad never arrived.
            if (holder.gate.isAcquired() && !holder.isShowing()) {
                EventReporter.report(
                    sessionSettings,
                    StringDecoder.decode(byteArrayOf(), 206),
                    extras = holder.withStats(ArrayMap()),
                )
            }

            if (currentState.isAtLeast(SessionState.SHOWN)) {
                updateState(SessionState.FAILED)
            } else {
                updateState(SessionState.TIMED_OUT)
            }
        }

        // Use compareAndSet to safely set job once
        if (!refreshJob.compareAndSet(null, job)) {
            job.cancel()
        }
    }

    /**
     * Runs the loaded ad's destroy action and the lifecycle observer removal, each only if it has
     * been set.
     */
    override fun close() {
        holder.runCleanups()
    }

    /**
     * Validates the session and starts showing an ad, or hands the already loaded ad
     * to the current show callback when a show is in progress.
     */
    override fun bindHost(ad: AdInstance): Boolean {
        // A session that fails validation is marked FAILED and tracked, and false is returned
        // before the show gate is touched.
        val validation = ValidatorRegistry.validator().validate(requireRuntimeSession())
        if (!validation.isValid) {
            logger.warn("${requireSession()}${StringDecoder.decode(byteArrayOf(), 189)}${validation.reason()}")
            updateState(SessionState.FAILED)
            EventReporter.track(
                SessionSubjects.of(requireSession()),
                StringDecoder.decode(byteArrayOf(), 166),
                "",
                arrayMapOf(
                    StringTable.decode(byteArrayOf(), 164) to "",
                    StringDecoder.decode(byteArrayOf(), 226) to validation.reason(),
                ),
            )
            return false
        }

        // The gate is already taken, so this host joins the show in progress. If the ad has
        // loaded, it goes to the current showCallback with the new host and true is returned.
        // While the ad is still loading, false is returned.
        if (!holder.gate.tryAcquire()) {
            val current = holder.ad
            if (current != null) {
                logger.info(
                    "${requireSession()}${StringTable.decode(byteArrayOf(), 47)}$sessionSettings" +
                        "${StringTable.decode(byteArrayOf(), 154)}$current]",
                )
                holder.showCallback?.accept(current, ad)
                return true
            }
            return false
        }

        logger.debug("${requireSession()}${StringDecoder.decode(byteArrayOf(), 119)}$sessionSettings]")
        // Starts the timer that accept later reads as elapsed time, and saves the impression
        // counts that withStats adds to each report.
        ShowTracker.get().record(DisplayEvent.create(1, sessionSettings.placement()))
        holder.showMark = ShowTimer.Mark.now()
        holder.impressionCounts = ImpressionCounter.counts(sessionSettings.adConfig().unitKey())
        // The show type depends on the placement's cached ads: a count above 0 picks the first
        // label, and 0 picks the second.
        val showType = if (PlacementStore.cachedCount(sessionSettings.placement()) > 0) {
            StringTable.decode(byteArrayOf(), 1)
        } else {
            StringTable.decode(byteArrayOf(), 187)
        }
        EventReporter.report(
            sessionSettings,
            StringDecoder.decode(byteArrayOf(), 15),
            extras = holder.withStats(arrayMapOf<String, Any>(StringTable.decode(byteArrayOf(), 155) to showType)),
        )
        // A fresh ShowCallback is set before showAd so that the loader's result finds it.
        holder.showCallback = ShowCallback()
        return showAd(ad)
    }

    /**
     * Returns the loaded ad's level. With no ad and a state at or past CLOSED, it uses
     * PlacementStore's level for the placement and selectedPlatform. Otherwise it returns -1.
     */
    override fun getState(): Int {
        val current = holder.ad
        if (current != null) {
            return current.level()
        }
        if (stateHolder.stateFlow.value.isAtLeast(SessionState.CLOSED)) {
            return PlacementStore.levelFor(sessionSettings.placement(), selectedPlatform)
        }
        return holder.ad?.level() ?: -1
    }

    /**
     * Returns the loaded ad's unit id, or a fixed fallback text while no ad is loaded.
     */
    override fun getToken(): String {
        return holder.ad?.unitId() ?: StringTable.decode(byteArrayOf(), 115)
    }

    /**
     * Clears the reference after cancelling so that scheduleTimeoutCheck's null check passes. The
     * new job then waits a full refreshRate again.
     */
    fun restartTimeoutCheck() {
        cancelRefresh()
        refreshJob.set(null)
        scheduleTimeoutCheck()
    }

    fun currentAd(): AdUnit? = holder.ad

    override fun getConfig(): sdk.ads.api.instance.AdInstance? = holder.ad?.instance

    override fun getTransformer(): ActivityHost = sessionSettings

    /** Hands the loaded ads of this session's load to the waiting loader, and its failure to the state. */
    val adLoadListener: AdLoadListener = object : AdLoadListener {
        // Passes the loaded instance to AdLoader.offer together with this controller's session.
        override fun onLoaded(ad: sdk.ads.api.instance.AdInstance) {
            AdLoader.offer(requireSession(), ad)
        }

        // A null message becomes an empty reason text.
        override fun onLoadFailed(errorCode: Int, msg: String?) {
            updateState(SessionState.FAILED, StateReason(errorCode, msg ?: ""))
        }

        override fun onLoadStart() {
            updateState(SessionState.LOADING)
        }
    }

    /**
     * Wrapping the task in a RuntimeSession keeps requireRuntimeSession's cast valid. Attaching
     * any other AdStatus makes that cast throw.
     */
    fun setSession(task: SessionTask) = attachSession(RuntimeSession(task))

    /**
     * showAd's AdLoader and getState's PlacementStore lookup both read this value.
     */
    fun setAdType(adType: String) {
        selectedPlatform = adType
    }

    /** The settings whose timeout the load may change. */
    fun getPrimaryTracker(): ActivityHost = sessionSettings

    fun refreshSession() = restartTimeoutCheck()

    /** The load chain has started: the session leaves its initial state. */
    fun stopRefresh() = updateState(SessionState.LOADING)

    /**
     * The Boolean returned by bindHost is dropped here.
     */
    fun setActivityHost(host: AdInstance) {
        bindHost(host)
    }

    /** Starts following the session's states and its timeout. */
    fun runTask() {
        // The collector starts before the timeout job, so a close that happens during the delay is
        // already being watched.
        collectSessionStates()
        scheduleTimeoutCheck()
    }

    /**
     * Replaces the session and copies its id into the settings; that id is "" for non-runtime
     * sessions. The debug line is written only when the runtime mode is 0.
     */
    fun attachSession(session: AdStatus) {
        this.session = session
        sessionSettings.setSessionId(sessionId)
        if (SdkRuntime.instance().mode() == 0) {
            logger.debug("$session${StringTable.decode(byteArrayOf(), 180)}")
        }
    }

    /**
     * Returns the reason stored with the latest state update.
     */
    override fun getTaggedText(): StateReason = stateHolder.currentReason()

    fun stateSource(): AdStateSource = stateHolder

    fun updateState(state: SessionState, reason: StateReason = StateReason.none()) {
        stateHolder.update(state, reason)
    }

    /**
     * Starts an AdLoader for the session and selectedPlatform. On its result, the ad and a destroy
     * action are stored, unitId and rawType are copied into adConfig, and the ad goes with the
     * host to showCallback.
     */
    fun showAd(ad: AdInstance): Boolean {
        val current = requireSession()
        if (current == null) {
            logger.warn("${StringDecoder.decode(byteArrayOf(), 173)}$sessionSettings]")
            return false
        }
        logger.info("${requireSession()}${StringTable.decode(byteArrayOf(), 229)}$sessionSettings]")
        val loader = AdLoader(current, selectedPlatform) { result ->
            val loadedAd = result.ad()
            holder.ad = loadedAd
            holder.destroyAction = Runnable { loadedAd.destroy() }
            sessionSettings.adConfig().unitId = loadedAd.unitId()
            sessionSettings.adConfig().rawType = loadedAd.rawType
            holder.showCallback?.accept(loadedAd, ad)
        }
        loader.start()
        // Stored so that cancelLoad, called from every teardown path, can stop this loader.
        holder.cancelLoadAction = Runnable { loader.cancel() }
        return true
    }

    /**
     * Adds the loaded ad's aid when there is one; otherwise only the session id is shown.
     */
    override fun toString(): String {
        val ad = currentAd()
        if (ad != null) {
            return "${StringTable.decode(byteArrayOf(), 164)}$sessionId${StringDecoder.decode(byteArrayOf(), 47)}${ad.aid}]"
        }
        return "${StringTable.decode(byteArrayOf(), 6)}$sessionId]"
    }

    /**
     * One is created for each acquired show. accept decides, from the lifecycle owner's state,
     * whether to show now, wait or give up.
     */
    inner class ShowCallback : BiCallback<AdUnit, AdInstance> {

        /**
         * Its ad stays null until accept sets it, so onShowFinished ignores any earlier call.
         */
        private val listener = object : AdShowListener() {
            var ad: AdUnit? = null

            override fun onShowFinished(state: SessionState, code: Int, message: String) {
                val ad = this.ad ?: return
                logger.info("${requireSession()}${StringTable.decode(byteArrayOf(), 154)}$state $code,$message")
                updateState(state)
                val settings = sessionSettings
                val extras = holder.withStats(ArrayMap())
                // Error details are added only when code is non-zero or message is non-empty. For
                // example, code 0 with message "" adds nothing.
                if (code != 0 || message.isNotEmpty()) {
                    EventReporter.putError(code, message, extras)
                }
                EventReporter.reportResult(ad, state, settings, extras)
                // Only error states get a detail text built from the code and message; other
                // states pass "".
                val detail = if (state.isError()) {
                    val builder = StringBuilder()
                    StringAppender.appendInt(byteArrayOf(), 76, builder, code)
                    StringAppender.finish(byteArrayOf(), 154, builder, message, ')')
                } else {
                    ""
                }
                ShowTracker.get().onResult(
                    sessionSettings,
                    requireSession(),
                    state,
                    ad.aid,
                    null,
                    ad,
                    this@SessionController,
                    detail,
                )
            }
        }

        /**
         * Shows the ad and then, if there is an owner, adds an AdLifecycleObserver for it.
         * detachAction removes that observer and clears itself only while it is still the stored
         * action, so a newer action is not wiped.
         */
        private fun showNow(ad: AdUnit, context: AdInstance, owner: LifecycleOwner?) {
            logger.info("${requireSession()}${StringDecoder.decode(byteArrayOf(), 135)}$ad]")
            listener.setVerbose(SdkRuntime.instance().mode() != 0)
            ad.show(sessionSettings, null, context, listener)
            if (owner != null) {
                val observer = AdLifecycleObserver(ad)
                val lifecycle = owner.lifecycle
                lifecycle.addObserver(observer)
                holder.detachAction = object : Runnable {
                    override fun run() {
                        lifecycle.removeObserver(observer)
                        if (holder.detachAction == this) {
                            holder.detachAction = null
                        }
                    }
                }
            }
        }

        override fun accept(ad: AdUnit, context: AdInstance) {
            listener.ad = ad
            // The owner from the settings comes first. Without one, the host's activity is used if
            // it is a LifecycleOwner.
            var owner: LifecycleOwner? = sessionSettings.lifecycleOwner()
            if (owner != null) {
                logger.debug("${requireSession()}${StringDecoder.decode(byteArrayOf(), 243)}")
            } else {
                logger.debug("${requireSession()}${StringTable.decode(byteArrayOf(), 44)}")
                val activity = context.activity
                owner = if (activity is LifecycleOwner) activity else null
            }
            if (owner == null) {
                logger.warn("${requireSession()}${StringDecoder.decode(byteArrayOf(), 135)}")
            }
            val mark = holder.showMark
            // Milliseconds since bindHost's mark, or a fixed fallback text when no mark was set.
            val elapsed = mark?.elapsedMillis()?.toString() ?: StringTable.decode(byteArrayOf(), 152)
            EventReporter.track(
                ad,
                StringTable.decode(byteArrayOf(), 99),
                sessionSettings.placement(),
                holder.withStats(
                    arrayMapOf<String, Any>(
                        StringTable.decode(byteArrayOf(), 31) to elapsed,
                        StringTable.decode(byteArrayOf(), 75) to EventReporter.describe(owner),
                    ),
                ),
            )
            // A resumed owner shows the ad at once. A destroyed owner destroys the ad, ignoring
            // any exception, cancels the timeout and marks the session FAILED. Any other state
            // waits for resume. With no owner at all, the ad is shown without lifecycle tracking.
            if (owner != null) {
                val currentState = owner.lifecycle.currentState
                if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    showNow(ad, context, owner)
                } else if (currentState == Lifecycle.State.DESTROYED) {
                    logger.warn("${requireSession()}${StringTable.decode(byteArrayOf(), 30)}$ad]")
                    try {
                        ad.destroy()
                    } catch (e: Exception) {
                    }
                    cancelRefresh()
                    updateState(SessionState.FAILED)
                } else {
                    logger.debug("${requireSession()}${StringTable.decode(byteArrayOf(), 69)}$ad]")
                    // Shows the ad once the owner is resumed
                    val resumedOwner = owner
                    owner.lifecycle.addObserver(
                        ResumeObserver(true, Runnable { showNow(ad, context, resumedOwner) }),
                    )
                }
            } else {
                showNow(ad, context, null)
            }
        }

        /**
         * Becomes true once accept has run.
         */
        fun isBound(): Boolean = listener.ad != null
    }

    /**
     * Mutable per-show state shared by the controller, the loader result and ShowCallback.
     */
    class SessionHolder {
        var destroyAction: Runnable? = null
        var detachAction: Runnable? = null
        var showMark: ShowTimer.Mark? = null
        var ad: AdUnit? = null
        var cancelLoadAction: Runnable? = null
        var showCallback: BiCallback<AdUnit, AdInstance>? = null
        var impressionCounts: Pair<Int, Int>? = null
        val gate = ShowGate()

        fun runCleanups() {
            destroyAction?.run()
            detachAction?.run()
        }

        /**
         * Clearing the action after running it makes a second cancelLoad do nothing.
         */
        fun cancelLoad() {
            cancelLoadAction?.run()
            cancelLoadAction = null
        }

        /**
         * True only when the current callback is a ShowCallback that has already received an ad.
         */
        fun isShowing(): Boolean {
            val callback = showCallback as? ShowCallback
            return callback?.isBound() ?: false
        }

        /**
         * Adds the two saved impression counts as strings, using 0 when none were saved. For
         * example, counts (3, 1) add "3" and "1". A null map is replaced by a new ArrayMap.
         */
        fun withStats(map: MutableMap<String, Any>?): MutableMap<String, Any> {
            val result = map ?: ArrayMap()
            val key = StringTable.decode(byteArrayOf(), 237)
            val counts = impressionCounts
            result[key] = (counts?.first ?: 0).toString()
            val secondKey = StringDecoder.decode(byteArrayOf(), 246)
            val secondCounts = impressionCounts
            result[secondKey] = (secondCounts?.second ?: 0).toString()
            return result
        }
    }
}
