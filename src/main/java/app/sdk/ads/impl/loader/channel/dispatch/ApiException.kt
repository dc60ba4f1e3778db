package app.sdk.ads.impl.loader.channel.dispatch

import android.os.SystemClock
import androidx.collection.arrayMapOf
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener
import app.sdk.ads.api.config.ReportKind
import ads.core.config.Session
import app.sdk.ads.api.config.request.AdRequest
import app.coroutine.exception.ActiveFlag
import app.coroutine.exception.SuspendAction
import app.timer.core.ConstantTimer
import app.sdk.ads.impl.dispatch.queue.manager.QueueManagerImpl
import app.sdk.ads.impl.dispatch.queue.manager.QueueRegistry
import app.sdk.ads.impl.dispatch.queue.stats.LoadStats
import app.sdk.ads.impl.loader.AdTypes
import app.sdk.ads.impl.loader.Randoms
import app.sdk.ads.impl.loader.timer.LoadReporter
import app.sdk.ads.impl.loader.timer.TimerRegistry
import app.sdk.ads.impl.request.BaseRequestCallback
import app.sdk.ads.impl.request.CodedRequest
import app.sdk.ads.impl.request.LoadRequest
import app.sdk.ads.impl.request.RequestCallback
import app.sdk.ads.impl.track.AdTracker
import app.analytics.events5.EventTracker
import app.settings.impl.DefaultTagHolder
import app.strings.codec.base.impl.StringCodec
import app.files.TextBuilders as StringBuilders
import com.text.codec.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

open class ApiException(
    private val slotId: Int, private val adStatus: AdStatus,
    private val placement: String, private val container: AppContainer
) : SuspendAction {

    private val flag = ActiveFlag()
    private val baseLogger = DefaultTagHolder.subLogger(
        StringBuilders.builderOf(placement).append(StringCodec.decode(byteArrayOf(), 30)).toString()
    )
    private val logger = baseLogger.forTag()
    private val slotIdText = slotId.toString()
    private val current = AtomicReference<AdInstance>()
    private val adLoadListener: AdLoadListener = SlotLoadListener(this)

    private val resultCallback: RequestCallback = object : BaseRequestCallback() {
        // Drops the finished request from the queue scheduler.
        private fun removeScheduled(request: AdRequest) {
            val manager = QueueRegistry.manager()
            (manager as QueueManagerImpl).scheduler().remove(request.id)
        }

        override fun onFailed(request: AdRequest, reason: String) {
            val taggedLogger = logger
            val builder = StringBuilder()
            builder.append(adStatus())
            builder.append(StringCodec.decode(byteArrayOf(), 194))
            builder.append(slotId())
            StringBuilders.appendDecoded(byteArrayOf(), 35, builder, reason)
            taggedLogger.warn(
                builder.append(StringCodec.decode(byteArrayOf(), 177)).append(request.ad())
                    .append(StringDecoder.decode(byteArrayOf(), 95)).toString()
            )
            stopTimer()
            val factor = Randoms.between(1.2F, 1.5F)
            val weight = (request.ad().weight() * factor).toInt()
            LoadStats.recordFailure(
                request.ad(), weight, LoadStats.codeOf(reason),
                StringCodec.decode(byteArrayOf(), 168), reason
            )
            removeScheduled(request)
            val message = if (reason == StringDecoder.decode(byteArrayOf(), 56)
                && request is CodedRequest
                && request.errorCode() == 50203
            ) {
                val prefixed = StringBuilders.builderOf(reason)
                StringBuilders.appendDecodedAndBuild(byteArrayOf(), 187, prefixed)
            } else {
                reason
            }
            if (reason == StringDecoder.decode(byteArrayOf(), 176)) {
                AdTracker.recordError(request.ad(), message)
            }
            EventTracker.send(
                request.ad(),
                StringDecoder.decode(byteArrayOf(), 136),
                "",
                arrayMapOf(StringCodec.decode(byteArrayOf(), 75) to message)
            )
        }

        override fun onLoaded(request: AdRequest) {
            super.onLoaded(request)
            logger.info(
                "${adStatus()}${StringDecoder.decode(byteArrayOf(), 127)}${slotId()}" +
                    "${StringCodec.decode(byteArrayOf(), 6)}${request.ad()}]"
            )
            val factor = Randoms.between(0.85F, 1.0F)
            val weight = (request.ad().weight() * factor).toInt()
            LoadStats.recordSuccess(request.ad(), weight)
            scheduleNextLoad(1000L)
            removeScheduled(request)
        }

        override fun onCompleted(request: AdRequest) {
            super.onCompleted(request)
            request.ad().markCompleted()
            logger.info(
                "${adStatus()}${StringCodec.decode(byteArrayOf(), 235)}${slotId()}" +
                    "${StringCodec.decode(byteArrayOf(), 213)}${request.ad()}]"
            )
            handleCompleted(request)
            TimerRegistry.timerFor(timerKey()).start()
        }
    }

    private var timeoutMillis = 15_000L
    private val handler = ReconnectController(this)
    private val states = ConnectionStates()

    override suspend fun execute() {
        if (!flag.tryAcquire()) {
            return
        }
        session().bindSlot(slotIdText)
        if (!isConnected()) {
            logger.warn(
                "$adStatus${StringDecoder.decode(byteArrayOf(), 85)}$slotId${StringDecoder.decode(byteArrayOf(), 49)}"
            )
            stopTimer()
            stopReconnect()
            return
        }
        logger.debug(
            "$adStatus${StringDecoder.decode(byteArrayOf(), 242)}$slotId${StringDecoder.decode(byteArrayOf(), 132)}"
        )
        val ad = try {
            container.createAd()
        } catch (e: Exception) {
            logger.warn(
                "$adStatus${StringCodec.decode(byteArrayOf(), 140)}$slotId" +
                    "${StringDecoder.decode(byteArrayOf(), 188)}${e.message}"
            )
            stopTimer()
            stopReconnect()
            return
        }
        current.compareAndSet(null, ad)
        val listener = loadListener()
        withContext(Dispatchers.Main.immediate) {
            val id = slotIdText()
            session().bindSlot(id)
            (ad as? ConstantTimer)?.bindSlot(id)
            ad.load(null, listener)
            val adTimeout = (ad as? ConstantTimer)?.timeout ?: 0L
            if (adTimeout > timeout()) {
                setTimeoutAtLeast(adTimeout + 8000L)
            }
            handler.scheduleReconnect()
            val count = TimerRegistry.timerFor(timerKey()).count()
            (ad as? ConstantTimer)?.stats()?.recordAttempts(count)
        }
    }

    internal fun trackLoaded(ad: AdInstance) {
        if (states.loadedToggle().isEnabled()) {
            EventTracker.track(ad, StringDecoder.decode(byteArrayOf(), 184))
        }
    }

    open suspend fun submitOnMain(ad: AdInstance) {
        withContext(SupervisorJob() + Dispatchers.Main) {
            submitRequest(ad)
        }
    }

    fun trackRequest() {
        if (states.requestToggle().isEnabled()) {
            EventTracker.track(session(), StringCodec.decode(byteArrayOf(), 17))
        }
    }

    fun currentAd(): AtomicReference<AdInstance> {
        return current
    }

    open fun timeout(): Long {
        return timeoutMillis
    }

    // Only logs here; subclasses decide how to schedule the next load.
    open fun scheduleNextLoad(delayMillis: Long) {
        logger.debug(
            "$adStatus${StringCodec.decode(byteArrayOf(), 206)}$slotId${StringCodec.decode(byteArrayOf(), 203)}"
        )
    }

    open fun stopReconnect() {
        handler.cancel()
    }

    fun slotIdText(): String {
        return slotIdText
    }

    open fun submitRequest(ad: AdInstance) {
        val sessionId = if (container is ActivityHost) container.session.id else ""
        val taggedLogger = logger
        val builder = StringBuilder()
        builder.append(adStatus)
        builder.append(StringDecoder.decode(byteArrayOf(), 95))
        builder.append(slotId)
        StringBuilders.appendDecodedText(byteArrayOf(), 162, builder, sessionId)
        taggedLogger.info(builder.append(StringDecoder.decode(byteArrayOf(), 67)).append(ad).toString())
        val registry = QueueRegistry
        val queue = registry.manager().queueFor(sessionId)
        val (prioritized, priority) = priorityOf(ad)
        val request = LoadRequest(ad, adStatus, slotId.toString())
        if (prioritized) {
            request.applyPriority(AdRequest.Priority.HIGH)
            val priorityLogger = logger
            val priorityBuilder = StringBuilder()
            priorityBuilder.append(adStatus)
            priorityBuilder.append(StringCodec.decode(byteArrayOf(), 98))
            priorityBuilder.append(slotId)
            StringBuilders.appendDecodedInt(byteArrayOf(), 76, priorityBuilder, priority)
            StringBuilders.appendDecoded(byteArrayOf(), 149, priorityBuilder, sessionId)
            priorityLogger.info(
                priorityBuilder.append(StringCodec.decode(byteArrayOf(), 31)).append(ad).toString()
            )
        }
        if (ad.isLimited()) {
            request.applyTimeout(30000L)
        }
        request.attachListener(requestListener())
        queue.enqueue(request)
        val scheduler = (registry.manager() as QueueManagerImpl).scheduler()
        val createdAt = request.createdAt()
        val elapsed = abs(SystemClock.elapsedRealtime() - createdAt)
        scheduler.schedule(request.id, queue, elapsed)
    }

    fun slotId(): Int {
        return slotId
    }

    fun trackFailure(code: Int, message: String) {
        if (states.failureToggle().isEnabled()) {
            val source = (current.get() as? ConstantTimer)?.stats()?.sourceName()
            val tracker = EventTracker
            tracker.send(
                session(),
                StringCodec.decode(byteArrayOf(), 211), "",
                tracker.failureParams(code, message, source ?: "")
            )
            AdTracker.recordFailure(current.get())
        }
    }

    open fun handleCompleted(request: AdRequest) {
        EventTracker.track(request.ad(), StringDecoder.decode(byteArrayOf(), 150))
        val tracker = AdTracker
        tracker.recordShown(request.ad())
        tracker.updateNote(request.ad(), "")
    }

    fun placement(): String {
        return placement
    }

    open fun priorityOf(ad: AdInstance): Pair<Boolean, Int> {
        return false to 0
    }

    open fun release() {
        logger.warn(
            "$adStatus${StringCodec.decode(byteArrayOf(), 146)}$slotId${StringCodec.decode(byteArrayOf(), 132)}"
        )
        current.get()?.destroy()
        EventTracker.track(session(), StringDecoder.decode(byteArrayOf(), 175))
        finishLoad(50202, StringCodec.decode(byteArrayOf(), 167), false)
    }

    open fun setTimeout(value: Long) {
        timeoutMillis = value
    }

    fun container(): AppContainer {
        return container
    }

    open fun requestListener(): RequestCallback {
        return resultCallback
    }

    fun adStatus(): AdStatus {
        return adStatus
    }

    fun session(): Session {
        return (container as ActivityHost).session
    }

    // Fails the ad with code 50203 while its count is still below the required one.
    open fun failIfExpired(ad: AdInstance): Boolean {
        if (ad.isLimited() && ad.currentCount() < ad.requiredCount()) {
            logger.warn(
                "$adStatus${StringDecoder.decode(byteArrayOf(), 166)}$slotId" +
                    "${StringDecoder.decode(byteArrayOf(), 42)}${ad.currentCount()}" +
                    "${StringCodec.decode(byteArrayOf(), 198)}${ad.requiredCount()}]"
            )
            requestListener().onFailed(
                CodedRequest(ad, adStatus, slotId.toString(), 50203),
                StringDecoder.decode(byteArrayOf(), 23)
            )
            stopReconnect()
            return true
        }
        return false
    }

    open fun loadListener(): AdLoadListener {
        return adLoadListener
    }

    open fun setTimeoutAtLeast(value: Long) {
        setTimeout(value.coerceAtLeast(8000L))
    }

    fun isActive(): Boolean {
        return flag.isActive()
    }

    open fun stopTimer() {
        scheduleNextLoad(30000L)
        TimerRegistry.timerFor(timerKey()).stop()
    }

    fun finishLoad(code: Int, message: String, track: Boolean) {
        stopTimer()
        stopReconnect()
        if (track) {
            trackFailure(code, message)
        }
        val reporter = LoadReporter.get()
        val format = AdTypes.formatOf(adStatus)
        val status = adStatus
        val kind = ReportKind.FAILED
        val id = slotIdText
        val session = session()
        val category = AdTypes.categoryOf(adStatus)
        val builder = StringBuilder()
        StringBuilders.appendDecodedInt(byteArrayOf(), 172, builder, code)
        reporter.report(
            format, status, kind, id, session, null, category,
            StringBuilders.appendDecodedAndBuild(byteArrayOf(), 66, builder, message, ')')
        )
    }

    fun timerKey(): String {
        return session().timerKey()
    }

    open fun isConnected(): Boolean {
        return true
    }
}
