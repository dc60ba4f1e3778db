package app.analytics.events5

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import analytics.dispatch.EventDispatcher2
import analytics.dispatch.EventTracker
import analytics.dispatch.Sink2
import app.ads.mediation.bidding.clock.sync.DayChecker
import app.time.sync.TimeSync
import app.ads.mediation.bidding.config.MediationConfig
import app.ads.mediation.bidding.failure.model.ApiException
import app.ads.mediation.bidding.response.AdCallbackHub
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.AdResponse
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.AdExtras
import app.ads.mediation.bidding.response.RequestParams
import app.analytics.state.AppStatus
import app.analytics.tracker.FilteringRecorder
import app.coroutine.exception.ActiveFlag
import app.decode.Base64Decryptor
import analytics.dispatch.EventDispatcher as Crypto
import app.rules.evaluator.UsageTracker
import app.storage2.MmkvStore as KeyValueStore
import analytics.dispatch.Telemetry as PlayerEventSource
import app.text.StringAppender
import com.t.n.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EventReporter {
    private val dispatcher = EventDispatcher()
    private val timestampHolder = TimestampHolder()
    private var sharedParams: Map<String, String> = emptyMap()

    fun register() {
        if (dispatcher.eventBuffer.tryActivate()) {
            Crypto.getInstance().addListener(dispatcher)
        }
        PlayerEventSource.getInstance().addPrimaryListener(ClearingSink())
        PlayerEventSource.getInstance().addPrimaryRecorder(FilteringRecorder())
        UsageTracker.getInstance().register()
    }

    fun report(data: AdExtras, eventName: String, utmSource: String = "", extraParams: Map<String, Any> = emptyMap()) {
        val query = buildQuery(data, eventName)
        val dataMap = collectParams(data).apply {
            if (extraParams.isNotEmpty()) putAll(extraParams)
            if (utmSource.isNotEmpty()) put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223), utmSource)
            if (extraParams.isNotEmpty()) putAll(extraParams)
        }
        sendEvent(query, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 107), dataMap)
    }

    fun trackScreen(screen: String) {
        EventTracker.track(screen, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139), emptyMap<String, Any>())
    }

    fun sendTrackedEvent(data: AdExtras, eventType: AdEvent) {
        if (!Crypto.getInstance().isEnabled()) return
        // The query name is chosen by the event's ordinal.
        val query = when (eventType.ordinal) {
            1 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)
            3 -> StringDecoder.decode(byteArrayOf(), 197)
            4 -> StringDecoder.decode(byteArrayOf(), 207)
            5 -> StringDecoder.decode(byteArrayOf(), 209)
            6 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144)
            8 -> StringDecoder.decode(byteArrayOf(), 238)
            else -> null
        }
        if (!query.isNullOrEmpty()) {
            val dataMap = ArrayMap<String, Any>()
            data.putAll(dataMap)
            if (!dataMap.containsKey(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9))) {
                dataMap[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)] = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)
            }
            dataMap[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53)] = eventType.level().toString()
            val eventDispatcher = EventDispatcher2.getInstance()
            val stringParams = HashMap<String, String>(dataMap.size)
            val merged = EventTracker.mergeAttributes(dataMap, stringParams)
            eventDispatcher.dispatch(query, merged as HashMap<String, String>)
            dataMap.clear()
        }
    }

    fun dispatchEvent(data: RequestParams, eventType: AdEvent, eventState: EventRequest? = null, extraParams: Map<String, Any> = emptyMap()) {
        val query = when (eventType.ordinal) {
            5 -> StringDecoder.decode(byteArrayOf(), 154)
            6 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 126)
            7 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89)
            else -> null
        }
        val urlPart = eventState?.url ?: ""
        query?.let { report(data, it, urlPart, extraParams) }
        when (eventType.ordinal) {
            8 -> AdEventNotifier.onAdClicked(data as ApiException, urlPart)
            5 -> AdEventNotifier.onAdShowFailed(data as ApiException, urlPart)
            11 -> AdEventNotifier.onAdDisplayFailed(data as ApiException, urlPart)
            else -> {}
        }
    }

    fun sendEvent(query: String, eventType: String, dataMap: Map<String, Any?>) {
        EventTracker.track(
            query, eventType,
            if (EventTracker.isImmediate(eventType)) StringDecoder.decode(byteArrayOf(), 52)
            else Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123), dataMap
        )
    }

    fun buildQuery(data: Any, eventName: String): String {
        val name = when (data) {
            is Map<*, *> -> data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46)]?.toString()
            is ApiException -> data.errorInfo().second
            is AdResponse -> data.adName()
            is AdCallbackHub -> data.placementId()
            is EventRequest -> data.eventName
            else -> StringDecoder.decode(byteArrayOf(), 140)
        }
        return StringAppender.appendStringDecoded(byteArrayOf(), 42, StringBuilder().append(name ?: ""), eventName)
    }

    fun addEventEntry(value: Int, eventType: String, result: MutableMap<String, Any>) {
        result[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149)] = value.toString()
        result[StringDecoder.decode(byteArrayOf(), 169)] = eventType
    }

    fun buildResultParams(code: Int, message: String, detail: String): ArrayMap<String, String> {
        return arrayMapOf(
            StringDecoder.decode(byteArrayOf(), 90) to code.toString(),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170) to message,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136) to detail
        )
    }

    fun lifecycleState(owner: LifecycleOwner?): String {
        return when {
            owner == null -> StringDecoder.decode(byteArrayOf(), 139)
            owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> StringDecoder.decode(byteArrayOf(), 95)
            owner.lifecycle.currentState == Lifecycle.State.DESTROYED -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228)
        }
    }

    fun collectParams(eventState: Any): MutableMap<String, Any> {
        val storage = ArrayMap<String, Any>()
        (eventState as? AdExtras)?.putAll(storage)
        return storage
    }

    private fun addSessionInfo(params: MutableMap<String, Any>) {
        val o = UsageTracker.getInstance().currentSession(false)
        val timeSync = TimeSync
        val last = timeSync.getSyncedTime()
        if (last > 0L) {
            if (timestampHolder.timestamp != last) {
                timestampHolder.timestamp = last
                timestampHolder.formatDateText()
            }
            DayChecker.check(last).first
        }
        timeSync.refresh()
        params[StringDecoder.decode(byteArrayOf(), 120)] = o.startTime()
        params[StringDecoder.decode(byteArrayOf(), 215)] = o.sessionId()
    }

    private fun buildDeviceInfo() {
        val map = ArrayMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), 162)] = AppStatus.firstOpenTime().toString()
        map[StringDecoder.decode(byteArrayOf(), 19)] = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 197)
        map[StringDecoder.decode(byteArrayOf(), 150)] = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)
        sharedParams = map
    }

    private fun getSessionKey(): String {
        return UsageTracker.getInstance().sessionKey()
    }

    // Clears pooled parameter maps after logging and enriches outgoing ones with shared and session params.
    class ClearingSink : EventTracker {
        override fun logEvent(className: String, eventType: String, eventId: String, params: MutableMap<String, Any>) {
            (params as? ArrayMap<*, *>)?.clear()
        }

        override fun logEventWithExtras(className: String, eventType: String, eventId: String, params: MutableMap<String, Any>) {
            if (sharedParams.isEmpty()) {
                synchronized(this) {
                    buildDeviceInfo()
                }
            }
            params.putAll(sharedParams)
            params.putAll(params)
            params[StringDecoder.decode(byteArrayOf(), 66)] = eventType
            addSessionInfo(params)
        }
    }

    class EventDispatcher : Sink2 {
        val prefs = KeyValueStore.getInstance()
        val eventBuffer = ActiveFlag()
        val keyMap = HashMap<String, String>().apply {
            listOf<String>().forEach { event ->
                this[event] = StringDecoder.decode(byteArrayOf(), 84) + event
            }
        }
        val prefixes = listOf<String>()

        var resumeCount: Int
            get() = prefs.getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103), 0)
            set(value) {
                prefs.putInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176), value)
            }
        var pauseCount: Int
            get() = prefs.getInt(StringDecoder.decode(byteArrayOf(), 25), 0)
            set(value) {
                prefs.putInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114), value)
            }
        var launchCount: Int
            get() = prefs.getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 32), 0)
            set(value) {
                prefs.putInt(StringDecoder.decode(byteArrayOf(), 21), value)
            }
        var clickCount: Int
            get() = prefs.getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244), 0)
            set(value) {
                prefs.putInt(StringDecoder.decode(byteArrayOf(), 167), value)
            }
        val showCount: Int
            get() = prefs.getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 156), 0)

        override fun logEvent(eventName: String, eventType: String, channel: String, params: Map<String, Any?>) = handleEvent(eventName, params)
        override fun send(eventType: String) = handleEvent(eventType, emptyMap())
        override fun setMinLevel(level: Int) {}
        override fun setMaxBatchSize(size: Int) {}
        override fun setRetryCount(count: Int) {}
        override fun flush() {}

        // Counts configured events and reports first-time conversions.
        private fun handleEvent(eventType: String, params: Map<String, Any?>) {
            val key1 = keyMap[eventType]
            val key2 = prefixes.firstOrNull { eventType.startsWith(it) }
            if (key1.isNullOrEmpty() && key2.isNullOrEmpty()) return

            val count = if (!key1.isNullOrEmpty()) {
                (prefs.getInt(key1, 0) + 1).also { prefs.putInt(key1, it) }
            } else 0
            val performAction = when (eventType) {
                StringDecoder.decode(byteArrayOf(), 73) -> if (count >= 1) {
                    var tracked = ConversionTracker.track(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217))
                    if (pauseCount == 0) {
                        pauseCount = pauseCount + 1
                        tracked = true
                    }
                    tracked
                } else false
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41) ->
                    if (params[StringDecoder.decode(byteArrayOf(), 30)] == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18)) {
                        launchCount = launchCount + 1
                        if (launchCount == 1) {
                            ConversionTracker.track(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101))
                            true
                        } else false
                    } else false
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149) -> if (count == 1) {
                    ConversionTracker.track(StringDecoder.decode(byteArrayOf(), 80))
                    true
                } else false
                else -> false
            }
            val prefixMatched = !key2.isNullOrEmpty() && eventType.startsWith(key2) &&
                ConversionTracker.track(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135))

            if ((prefixMatched || performAction) && MediationConfig.getInstance().currentConfig() != null) {
                AppStatus.setConverted(true)
            }
        }
    }

    class TimestampHolder {
        var timestamp: Long = 0L
        var dateText: String = ""

        fun formatDateText() {
            synchronized(this) {
                dateText = SimpleDateFormat(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 35), Locale.getDefault()).format(Date(timestamp))
            }
        }
    }
}
