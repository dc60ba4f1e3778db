package app.main.core.tabs

import java.util.concurrent.ConcurrentHashMap

/** Providers registered under a name, to be found by it. */
class TokenStore private constructor() {

    private val providers = ConcurrentHashMap<String, Any>()

    fun register(name: String, provider: Any) {
        providers[name] = provider
    }

    fun find(name: String): Any? = providers[name]

    companion object {
        @JvmStatic
        val instance: TokenStore by lazy { TokenStore() }
    }
}
