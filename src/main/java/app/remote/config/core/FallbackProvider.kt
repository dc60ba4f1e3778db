package app.remote.config.core

import app.data.dao2.KvCache
import com.t.n.StringDecoder

/** What stands in for the remote config while none has come: the config kept in the local cache. */
object FallbackProvider {

    /** The cached remote config. */
    object DataSource {
        /** When the cached config was last written (ms), 0 when none is cached. */
        @JvmStatic
        fun getValue(): Long = KvCache.getEntry(StringDecoder.decode(byteArrayOf(), 'd'.code))?.updateAt ?: 0L
    }
}
