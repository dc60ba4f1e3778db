package app.net.config

import app.environment.RuntimeEnvironment
import app.process.JsonUtils
import com.google.gson.Gson
import java.util.concurrent.Callable

/**
 * Settings of the HTTP layer: the Gson the converters use, whether the Deferred call adapter
 * is added, debug mode (HTTP body log, proxies allowed) and the key the encrypted answers use.
 */
class NetworkConfig private constructor() {

    var gsonProvider: Callable<Gson> = Callable { JsonUtils.getGson() }

    var enabled: Boolean = true

    var isDebug: Boolean = RuntimeEnvironment.isDebuggable

    var baseUrl: String = ""

    companion object {
        private val instanceLazy = lazy { NetworkConfig() }

        @JvmStatic
        fun getInstance(): NetworkConfig = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): NetworkConfig = instanceLazy.value
    }
}
