/*
 * Reports each collected ad space and passes it on to the task runner. emit hands every value to
 * handleRecord, which reads the stopwatch once. For non-cached results it tracks one request event
 * and then transfer events, all with the success code. The constructor's fromCache flag then picks
 * TaskRunner.executeRequest or queueForTask for the space.
 */
package app.flow.collect

import sdk.ads.api.instance.AdLoadListener
import app.ads.sdk.config.model.load.LoadCallback
import app.ads.mediation.bidding.response.EventRequest
import ad.bidding.info.AdSpace
import app.analytics.events5.EventTracker
import app.core.lifecycle.SessionTask
import app.session.manager.SessionController
import app.sdk.internal.util.TimeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects ad spaces. Unless the result comes from the cache, it first reports the request and
 * each group of the space, then hands the space on to the task runner.
 */
class EmitHandler(
    private val stopwatch: TimeUtils.Stopwatch,
    private val fromCache: Boolean,
    private val request: EventRequest,
    private val trackingTask: SessionTask,
    private val holder: TaskRunner.ValueHolder,
    private val sessionTask: SessionTask,
    private val controller: SessionController,
    private val listener: AdLoadListener
) : FlowCollector<AdSpace> {
    override suspend fun emit(value: AdSpace) {
        handleRecord(value)
    }

    suspend fun handleRecord(space: AdSpace) {
        // Read once, so every transfer event for this space carries the same elapsed value.
        val duration = stopwatch.elapsed

        if (!fromCache) {
            EventTracker.trackRequest(
                request.eventName,
                space,
                trackingTask.taskId,
                EventTracker.SUCCESS_CODE,
                ""
            )
            val groups = space.ridGroup
            // A null or empty group list still yields one transfer event with a null group, so a
            // space with three groups logs three events and one with none logs one.
            if (groups.isNullOrEmpty()) {
                EventTracker.trackTransfer(
                    request.eventName,
                    space,
                    null,
                    duration,
                    trackingTask.taskId,
                    EventTracker.SUCCESS_CODE,
                    ""
                )
            } else {
                groups.forEach { group ->
                    EventTracker.trackTransfer(
                        request.eventName,
                        space,
                        group,
                        duration,
                        trackingTask.taskId,
                        EventTracker.SUCCESS_CODE,
                        ""
                    )
                }
            }
        }

        if (!fromCache) {
            // Load errors reach the listener through onLoadFailed, while the cached path passes no
            // error callback.
            TaskRunner.executeRequest(
                space,
                holder,
                sessionTask,
                request,
                controller,
                object : LoadCallback { override fun onError(code: Int, message: String) = listener.onLoadFailed(code, message) }
            )
        } else {
            TaskRunner.queueForTask(space, holder, sessionTask, request, controller)
        }
    }
}
