package app.flow.collect

import app.decode.Base64Decryptor
import sdk.ads.api.instance.AdLoadListener
import app.ads.mediation.bidding.response.EventRequest
import app.sdk.core.log.SdkLogger
import net.valnelor.converter.ApiException
import app.analytics.events5.EventTracker
import app.core.lifecycle.SessionTask
import app.session.manager.SessionController
import app.sdk.internal.util.TimeUtils
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TaskRunner {

    private val logger = SdkLogger()

    fun handleTask(
        sessionTask: SessionTask,
        eventRequest: EventRequest,
        valueHolder: ValueHolder,
        sessionController: SessionController,
        eventProcessor: CoroutineScope
    ) {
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

    suspend fun checkAndStart(force: Boolean) {
    }

    private suspend fun runTask(
        sessionTask: SessionTask,
        eventRequest: EventRequest,
        valueHolder: ValueHolder,
        sessionController: SessionController,
        adListener: AdLoadListener?
    ) {
        val stopwatch = TimeUtils.Stopwatch().start()

        // Reports the failure with its elapsed time and notifies the listener
        val onError: suspend (Throwable) -> Unit = { throwable ->
            logger.e(
                Base64Decryptor.decrypt(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 174),
                throwable
            )
            val elapsed = stopwatch.elapsed()
            val errorCode = if (throwable is ApiException) {
                EventTracker.apiErrorCode()
            } else {
                EventTracker.defaultErrorCode()
            }
            val message = throwable.message ?: StringDecoder.decode(byteArrayOf(), 213)
            EventTracker.reportRequestError(eventRequest.placementId, null, sessionTask.taskId, errorCode, message)
            EventTracker.reportLoadError(
                eventRequest.placementId,
                null,
                null,
                elapsed,
                sessionTask.taskId,
                errorCode,
                message
            )
            adListener?.onAdLoadFailed(
                500005,
                Base64Decryptor.decrypt(byteArrayOf(), 160) + throwable.message
            )
        }

        EventDispatcher.launchAdRequest(
            sessionTask,
            eventRequest,
            valueHolder,
            sessionController,
            stopwatch,
            onError
        )
    }
}
