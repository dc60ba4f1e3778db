package app.analytics.events5

import activity.databinding.EventLogger
import app.ads.mediation.bidding.failure.model.ApiException

/**
 * Sends the ad events that carry the request's answer (its code and message) and the scene's url:
 * a click, an ad that could not be shown once loaded, and one that failed while on screen.
 */
object AdEventNotifier {

    private const val EVENT_CLICK = "ad_click"
    private const val EVENT_SHOW_FAILED = "ad_show_failed"
    private const val EVENT_DISPLAY_FAILED = "ad_display_failed"
    private const val PARAM_CODE = "code"
    private const val PARAM_MESSAGE = "message"
    private const val PARAM_URL = "url"

    @JvmStatic
    fun onAdClicked(request: ApiException, url: String) = notify(EVENT_CLICK, request, url)

    @JvmStatic
    fun onAdShowFailed(request: ApiException, url: String) = notify(EVENT_SHOW_FAILED, request, url)

    @JvmStatic
    fun onAdDisplayFailed(request: ApiException, url: String) = notify(EVENT_DISPLAY_FAILED, request, url)

    private fun notify(event: String, request: ApiException, url: String) {
        val (code, message) = request.errorInfo()
        EventLogger.sendEvent(event, mapOf(PARAM_CODE to code.toString(), PARAM_MESSAGE to message, PARAM_URL to url))
    }
}
