/*
 * Holds cache settings that outside code can only get through the nested Builder, since the
 * constructor is private. Each Builder makes one CacheConfig up front, and its setters write
 * straight into it and return the builder for chaining. build returns that same object, so setters
 * called later on the same builder still change it.
 */
package app.cache.config

import app.decode.Base64Decryptor
import com.text.decode.StringDecoder

class CacheConfig private constructor() {
    var directory: String = StringDecoder.decode(byteArrayOf(), 93)
        private set
    /**
     * Read only through getTimeout and changed only by the builder; it stays 30000 unless
     * setTimeoutMillis runs.
     */
    private var timeoutMillis: Long = 30000L
    private var maxSize = 30
    var ignoredHosts: List<String> = emptyList()
    /**
     * No builder setter exists for tag, so it keeps its empty default until it is assigned
     * directly.
     */
    var tag: String = ""
    var enabled: Boolean = false

    fun getTimeout(): Long {
        return timeoutMillis
    }

    fun getMaxSize(): Int {
        return maxSize
    }

    companion object {
        @JvmField
        val CACHE_KEY: String = Base64Decryptor.decrypt(byteArrayOf(), 179)

        @JvmField
        val DEFAULT_KEY: String = Base64Decryptor.decrypt(byteArrayOf(), 171)
    }

    class Builder {
        private val config = CacheConfig()

        fun setEnabled(enabled: Boolean): Builder {
            config.enabled = enabled
            return this
        }

        fun setDirectory(directory: String): Builder {
            config.directory = directory
            return this
        }

        fun setIgnoredHosts(ignoredHosts: List<String>): Builder {
            config.ignoredHosts = ignoredHosts
            return this
        }

        fun setMaxSize(maxSize: Int): Builder {
            config.maxSize = maxSize
            return this
        }

        fun setTimeoutMillis(timeoutMillis: Long): Builder {
            config.timeoutMillis = timeoutMillis
            return this
        }

        fun build(): CacheConfig {
            return config
        }
    }
}
