package app.analytics.events2

import activity.databinding.EventLogger
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareCallback
import android.content.Context
import app.fetch.request.FetchRequest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The share callback of the second feed list: reports the list's first load after it is created
 * (filled or not) and each item shown and opened in it. It answers to no platform of its own.
 */
class ApiException : ShareCallback {

    private val firstState = AtomicBoolean(true)

    override val platformName: String
        get() = ""

    override fun onCreate() {
        firstState.set(true)
    }

    override fun onStateChanged(state: Int, faceBack: Boolean, isSpinOnly: Boolean) {
        // Only the first state change after onCreate is reported
        if (!firstState.compareAndSet(true, false)) return
        EventLogger.log(EVENT_LOAD, if (isSpinOnly) RESULT_FILLED else RESULT_EMPTY)
    }

    override fun onOpen(context: Context, petInfo: AccountInfo) {
        EventLogger.log(EVENT_ITEM_SHOW, petInfo.title ?: "")
    }

    override fun onLogin(context: Context, petInfo: AccountInfo) {
        EventLogger.log(EVENT_ITEM_CLICK, petInfo.title ?: "")
    }

    override fun onRequestStart(context: Context, request: FetchRequest) {}

    override fun onRequestFinish(context: Context, request: FetchRequest) {}

    override fun onRequestRetry(context: Context, request: FetchRequest) {}

    override fun onProgress(period: Int, isHidden: Boolean) {}

    override fun onDestroy() {}

    override fun onResume() {}

    private companion object {
        const val EVENT_LOAD = "feed2_load"
        const val EVENT_ITEM_SHOW = "feed2_item_show"
        const val EVENT_ITEM_CLICK = "feed2_item_click"
        const val RESULT_FILLED = "filled"
        const val RESULT_EMPTY = "empty"
    }
}
