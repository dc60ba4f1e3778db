package app.analytics.events5

import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import app.device3.SharedStringStore
import app.files.TextBuilders
import app.log.TaggedLogger
import app.net.timing.TimedTaskBase
import app.process.JsonUtils
import app.timing.TimingRegistry
import ad.bidding.info.AdGroup
import ad.bidding.info.AdItem
import ad.bidding.info.AdSpace
import ad.bidding.info.AdTypeResolver
import app.ads.mediation.bidding.response.QueueItem
import app.ads.mediation.bidding.response.AdExtras
import ads.core.config.SyncViewModel
import com.t.n.StringDecoder
import sdk.ads.api.instance.AdInstance

object EventTracker {
    val SUCCESS_CODE = 0
    val BAD_REQUEST_CODE = 400
    val UNAUTHORIZED_CODE = 401

    val startAction = StringDecoder.decode(byteArrayOf(), 109)
    val resumeAction = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 21)
    val loginAction = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1)
    val pageAction = StringDecoder.decode(byteArrayOf(), 131)
    val stopAction = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 13)
    val closeAction = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26)
    val errorAction = StringDecoder.decode(byteArrayOf(), 5)
    val timeoutAction = StringDecoder.decode(byteArrayOf(), 122)
    val exitAction = StringDecoder.decode(byteArrayOf(), 116)

    private fun logWarning(message: String) {
        if (SyncViewModel.getInstance().isAutoSaveEnabled) {
            TaggedLogger.log(
                SharedStringStore.getInstance(),
                StringDecoder.decode(byteArrayOf(), 249),
                TextBuilders.appendStringCharPlain(byteArrayOf(), 167, StringBuilder(), message, ']'),
            )
        }
    }

    fun isReady(): Boolean = SyncViewModel.getInstance().getMode() == SUCCESS_CODE

    private fun sendInstance(instance: AdInstance, action: String, detail: String = "") {
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 161), timings.secureStart)
        params.put(StringDecoder.decode(byteArrayOf(), 130), timings.queueTime)
        task.getState()
        if (action == loginAction) {
            params.put(StringDecoder.decode(byteArrayOf(), 231), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 232))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27), timings.dnsEnd.toString())
            params.put(StringDecoder.decode(byteArrayOf(), 38), timings.protocol)
        } else {
            if (detail.length > SUCCESS_CODE) {
                params.put(StringDecoder.decode(byteArrayOf(), 117), detail)
            }
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 133), action)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 147))
        }
        EventReporter.sendEvent(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 39), params)
    }

    private fun asTimedTask(instance: AdInstance): TimedTaskBase = instance as TimedTaskBase

    fun trackScreen(instance: AdInstance) {
        if (!isReady()) {
            logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 38))
            return
        }
        sendInstance(instance, loginAction, "")
    }

    fun trackRequest(
        moduleId: String,
        adSpace: AdSpace?,
        adType: String,
        code: Int,
        message: String,
    ) {
        val params = TextBuilders.newArrayMapLookup(byteArrayOf(), 71, message)
        params.put(StringDecoder.decode(byteArrayOf(), 30), moduleId)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138), adType)
        if (adSpace != null) {
            params.put(StringDecoder.decode(byteArrayOf(), 221), adSpace.spaceName)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53), AdTypeResolver.passThrough(adSpace.adType))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184), adSpace.adModuleName)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52), AdTypeResolver.passThrough(adSpace.adType))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95), adSpace.spaceRequestId)
            params.put(StringDecoder.decode(byteArrayOf(), 89), adSpace.idsToJson())
            params.put(StringDecoder.decode(byteArrayOf(), 152), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 60))
        } else if (code == BAD_REQUEST_CODE) {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 121))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75), message)
        } else {
            params.put(StringDecoder.decode(byteArrayOf(), 51), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 49), message)
        }
        @Suppress("UNCHECKED_CAST")
        EventReporter.sendEvent(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 112), params as Map<String, Any?>)
    }

    fun trackTransfer(
        name: String,
        adSpace: AdSpace?,
        adGroup: AdGroup?,
        value: Long,
        adType: String,
        code: Int,
        message: String,
    ) {
        if (!isReady()) {
            logWarning(StringDecoder.decode(byteArrayOf(), 162))
            return
        }
        val params = ArrayMap<String, Any?>()
        params.put(StringDecoder.decode(byteArrayOf(), 31), name)
        params.put(StringDecoder.decode(byteArrayOf(), 42), value)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 161), adType)
        if (adSpace != null) {
            params.put(StringDecoder.decode(byteArrayOf(), 62), adSpace.spaceName)
            params.put(StringDecoder.decode(byteArrayOf(), 80), AdTypeResolver.passThrough(adSpace.adType))
            params.put(StringDecoder.decode(byteArrayOf(), 188), adSpace.adModuleName)
            params.put(StringDecoder.decode(byteArrayOf(), 58), adSpace.spaceRequestId)
            if (adGroup != null) {
                params.put(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 197))
            } else {
                params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 20))
            }
        } else if (code == BAD_REQUEST_CODE) {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 184))
            params.put(StringDecoder.decode(byteArrayOf(), 61), message)
        } else {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 221), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41))
            params.put(StringDecoder.decode(byteArrayOf(), 6), message)
        }
        if (adGroup != null) {
            params.put(StringDecoder.decode(byteArrayOf(), 138), AdTypeResolver.nonEmptyOrDefault(adGroup.getAdType()))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131), adGroup.getGroupId().toString())
            val requestSetting = adGroup.getRequestSetting()
            if (requestSetting != null) {
                params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68), requestSetting.singleResWaitTime)
                params.put(StringDecoder.decode(byteArrayOf(), 221), requestSetting.totalReqOutTime)
                params.put(StringDecoder.decode(byteArrayOf(), 167), requestSetting.biddingReqWaitTime)
                params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 65), requestSetting.parallelNum)
            }
            val infos = adGroup.getRequestInfo()
            val infosJson = infos?.let { JsonUtils.toJson6(it) } ?: ""
            params.put(StringDecoder.decode(byteArrayOf(), 47), infosJson)
        }
        EventReporter.sendEvent(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 165), params)
    }

    fun trackNetworkState(instance: AdInstance) {
        if (!isReady()) {
            logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79))
            return
        }
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 168), timings.elapsed)
        // Reported as 1 or 0
        val isReady = if (TimingRegistry.instance.isReady(task.getTimerName())) 1 else 0
        params.put(StringDecoder.decode(byteArrayOf(), 63), isReady)
        EventReporter.sendEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118),
            params,
        )
    }

    fun trackDownload(
        status: String,
        position: String,
        adItem: AdItem,
        fileSize: Long,
        queueResult: QueueItem?,
        durationMillis: Long,
        adType: String,
        code: Int,
        message: String,
        description: String,
    ) {
        val adSpace = adItem.getTrackingUrl()
        val params = ArrayMap<String, Any?>()
        params.put(StringDecoder.decode(byteArrayOf(), 65), status)
        params.put(StringDecoder.decode(byteArrayOf(), 90), adItem.getLink())
        params.put(StringDecoder.decode(byteArrayOf(), 222), AdTypeResolver.passThrough(adSpace))
        params.put(StringDecoder.decode(byteArrayOf(), 119), AdTypeResolver.passThrough(adSpace))
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 59), adItem.getToken())
        params.put(StringDecoder.decode(byteArrayOf(), 147), fileSize)
        params.put(StringDecoder.decode(byteArrayOf(), 139), position)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 221), position)
        if (queueResult != null) {
            val adInstance = queueResult.getAdInstance()
            params.put(StringDecoder.decode(byteArrayOf(), 99), asTimedTask(adInstance).getRequestTimings().message)
            params.put(StringDecoder.decode(byteArrayOf(), 69), asTimedTask(adInstance).aid)
            params.put(StringDecoder.decode(byteArrayOf(), 211), asTimedTask(adInstance).getRequestTimings().responseCode)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64), adInstance.getStatusCode())
        } else {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 120))
            params.put(StringDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 105))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 7))
            params.put(StringDecoder.decode(byteArrayOf(), 154), SUCCESS_CODE)
        }
        params.put(StringDecoder.decode(byteArrayOf(), 228), durationMillis)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122), adType)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145), code)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33), message)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10), description)
        EventReporter.sendEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1),
            StringDecoder.decode(byteArrayOf(), 233),
            params,
        )
    }

    fun trackStop(instance: AdInstance, detail: String) {
        if (!isReady()) {
            logWarning(StringDecoder.decode(byteArrayOf(), 237))
            return
        }
        sendInstance(instance, stopAction, detail)
    }

    fun trackSettings(instance: AdInstance, detail: String) {
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(StringDecoder.decode(byteArrayOf(), 202), timings.tlsDelay)
        if (detail.isNotEmpty()) {
            params.put(StringDecoder.decode(byteArrayOf(), 230), detail)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201), detail)
        }
        EventReporter.sendEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237),
            params,
        )
    }

    fun trackPage(instance: AdInstance, detail: String) {
        if (!isReady()) {
            logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176))
            return
        }
        sendInstance(instance, pageAction, detail)
    }

    fun trackOrder(instance: AdInstance, detail: String) {
        if (!isReady()) {
            return
        }
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(StringDecoder.decode(byteArrayOf(), 180), timings.connectOffset)
        if (detail.isEmpty()) {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 21))
        } else {
            params.put(StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 155))
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105), detail)
        }
        EventReporter.sendEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 76),
            params,
        )
    }

    fun trackDevice(instance: AdInstance, value: String) {
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181), timings.requestEnd)
        if (value.isNotEmpty()) {
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251), value)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163), value)
        }
        EventReporter.sendEvent(
            StringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 234),
            params,
        )
    }

    fun trackUser(instance: AdInstance, detail: String) {
        val task = asTimedTask(instance)
        val timings = task.getRequestTimings()
        val params = ArrayMap<String, Any?>()
        task.addBaseParams(params)
        params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93), timings.responseStart)
        if (detail.isNotEmpty()) {
            params.put(StringDecoder.decode(byteArrayOf(), 67), detail)
            params.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0), detail)
        }
        EventReporter.sendEvent(
            StringDecoder.decode(byteArrayOf(), 74),
            StringDecoder.decode(byteArrayOf(), 188),
            params,
        )
    }

    fun trackResume(instance: AdInstance) {
        sendInstance(instance, resumeAction, "")
    }

    /** Reports [event] about an ad or its session (the slot loader's form) through [EventReporter], with [params]. */
    fun send(subject: Any, event: String, utmSource: String, params: Map<String, Any>) {
        if (subject is AdExtras) {
            EventReporter.report(subject, event, utmSource, params)
        } else {
            EventReporter.sendEvent(EventReporter.buildQuery(subject, event), event, params)
        }
    }

    fun track(subject: Any, event: String) = send(subject, event, "", emptyMap())

    /** A failure's parameters: its [code], [message] and the [source] that failed. */
    fun failureParams(code: Int, message: String, source: String): Map<String, Any> =
        EventReporter.buildResultParams(code, message, source)
}
