/*
 * Keeps one shared ConfigBuilder, reached through getInstance(), that holds a mutable map of
 * string parameters and an optional ParamsProvider. The add and replace methods return the same
 * builder, so calls can be chained.
 */
package ads.tracking.events

import app.decode.Base64Decryptor

class ConfigBuilder private constructor() {
    var delegate: ParamsProvider? = null
        private set
    val params: MutableMap<String, String> = HashMap()

    fun addParam(key: String, value: String): ConfigBuilder {
        params[key] = value
        return this
    }

    fun addParams(parameters: Map<String, String>): ConfigBuilder {
        params.putAll(parameters)
        return this
    }

    /**
     * Clears the map before copying, so any existing key that is absent from parameters is dropped
     * rather than kept.
     */
    fun replaceParams(parameters: Map<String, String>): ConfigBuilder {
        params.clear()
        params.putAll(parameters)
        return this
    }

    fun attachDelegate(delegate: ParamsProvider) {
        this.delegate = delegate
    }

    companion object {
        private val sharedInstance: ConfigBuilder by lazy { ConfigBuilder() }

        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236)

        @JvmStatic
        fun getInstance(): ConfigBuilder = sharedInstance
    }
}
