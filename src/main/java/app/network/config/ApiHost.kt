package app.network.config

import app.config4.ApiConstants
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The scheme and host of the app's API (its base address less the path), which the URL rewriter signs requests for. */
object ApiHost {
    fun baseUrl(): String {
        val url = ApiConstants.INSTANCE.getBaseKey().toHttpUrlOrNull() ?: return ""
        return url.scheme + "://" + url.host
    }
}
