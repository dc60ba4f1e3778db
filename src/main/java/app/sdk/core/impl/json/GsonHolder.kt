/*
 * Supplies one default Gson, built on the first getGson call and reused afterwards.
 */
package app.sdk.core.impl.json

import sdk.ads.api.AppInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class GsonHolder : AppInfo.GsonProvider {
    private val gsonLazy = lazy {
        GsonBuilder().create()
    }

    override fun getGson(): Gson {
        return gsonLazy.value
    }
}
