/*
 * Defines what an implementer of this interface must supply: a platform name, state and progress
 * notices, login and open hooks that take an AccountInfo, request start, finish and retry hooks,
 * and lifecycle calls. onShare and onInvite are the only members that do nothing by default.
 */
package ads.tracking.config

import android.content.Context
import app.fetch.request.FetchRequest

/**
 * Callbacks used by the share feature.
 */
interface ShareCallback {
    val platformName: String

    fun onStateChanged(state: Int, faceBack: Boolean, isSpinOnly: Boolean)

    fun onLogin(context: Context, petInfo: AccountInfo)

    fun onOpen(context: Context, petInfo: AccountInfo)

    /**
     * Does nothing by default.
     */
    fun onShare(platform: String, text: String) {
    }

    /**
     * Does nothing by default.
     */
    fun onInvite(code: String, payload: String) {
    }

    fun onRequestStart(context: Context, request: FetchRequest)

    fun onRequestFinish(context: Context, request: FetchRequest)

    fun onRequestRetry(context: Context, request: FetchRequest)

    fun onProgress(period: Int, isHidden: Boolean)

    fun onDestroy()

    fun onResume()

    fun onCreate()
}
