package app.bootstrap2

import analytics.dispatch.EventDispatcher
import android.app.Application
import ads.tracking.model.AttributionData
import ads.tracking.model.ReferrerInfo
import ads.tracking.sdk.SessionState
import app.events.tracker.PlayerEventSource as MediaEventSource
import app.init2.Starter
import app.net.model.ApiResult
import app.net.model.TrackingResponse
import app.observe.observe
import app.observe.updateState
import app.sync.startup.SessionHolder

/**
 * Central registrar for media-event + analytics init.
 * [setup] installs the media event source into the global dispatcher and initializes the
 * [Starter] bridge. [initDiagnostics] starts the bridge with a [LogDelegate] and forwards
 * the session holder's states into [SessionState.detailState] / [SessionState.profileState].
 */
object InitManager {
    /**
     * Registers the media event listener with the dispatcher and initializes [Starter].
     */
    fun setup(application: Application) {
        EventDispatcher.getInstanceLazy().addListener(MediaEventSource.instance)

        Starter.init(application)
    }

    /**
     * Starts [Starter] with a [LogDelegate] and mirrors the config state into
     * [SessionState.detailState] and the session state into [SessionState.profileState].
     */
    fun initDiagnostics() {
        val logger = LogDelegate()
        Starter.start(logger)

        // ---- Config result -> detail state ----
        // The observer's result is whether the config request succeeded.
        SessionHolder.configState
            .observe { apiRes: ApiResult? ->
                if (apiRes == null) return@observe false
                updateState(
                    SessionState.detailState,
                    ReferrerInfo().apply {
                        status = apiRes.resultCode
                        clickId = apiRes.requestId
                        source = apiRes.errorMsg
                    }
                )
                apiRes.isSuccess()
            }


        // ---- Tracking response -> attribution profile (only while logged in) ----
        SessionHolder.sessionState
            .observe { trackingResponse: TrackingResponse? ->
                if (trackingResponse == null) return@observe false
                if (SessionHolder.isLoggedIn()) {
                    val id = trackingResponse.pHead?.uid
                    val dCode = trackingResponse.exHead?.dCode
                    val iCode = trackingResponse.exHead?.iCode
                    val aId = trackingResponse.attributionId
                    val type = trackingResponse.trackingType
                    val installDTO = AttributionData().apply {
                        trackingType = type
                        userId = id
                        deviceCode = dCode
                        installCode = iCode
                        attributionId = aId
                    }
                    updateState(SessionState.profileState, installDTO)
                    return@observe true
                }
                false
            }
    }
}
