package app.ads.sdk.net.client

import ads.core.config.account.AccountStore
import app.ads.request.ActivityHost as AdConfig
import app.core.network.config.ActivityHost as ApiFactory
import app.process.JsonUtils
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Client of the ad platform's API for the signed-in account: builds the request for the account's
 * ad space configuration.
 */
class ApiClient private constructor() {

    private val client: OkHttpClient by lazy { ApiFactory.getClient(true, true) }

    /** Address of the ad space configuration; empty until the app's setup gives it. */
    @Volatile
    var spaceConfigUrl: String = ""

    /** The request for the account's ad spaces, or null while no account is signed in or no address is set. */
    fun spaceRequest(): SpaceCall? {
        if (AccountStore.getInstance().token == null) return null
        val url = spaceConfigUrl
        if (url.isEmpty()) return null
        return SpaceCall(client, url)
    }

    class SpaceCall(private val client: OkHttpClient, private val url: String) {
        /** Runs the request on the calling thread; the parsed configuration, or the failure. */
        fun execute(): Result<AdConfig> = runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException(response.code.toString())
                JsonUtils.getGson().fromJson(body.string(), AdConfig::class.java)
                    ?: throw IOException(response.code.toString())
            }
        }
    }

    companion object {
        private val instance: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun instance(): ApiClient = instance
    }
}
