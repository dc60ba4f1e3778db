package app.data.fetch

import ads.cpu.adapter.impl.FileCache
import com.t.n.StringDecoder

class ValueResolver {
    private val serviceLazy = lazy { FileCache.getInstance() }
    private val service: FileCache by serviceLazy

    // Uses the first source, falls back to the second and hands a value found there to verifyCache.
    suspend fun resolveValue(key: String): String? {
        var value = service.fetchPath(key)

        if (!value.isNullOrEmpty()) return value

        value = service.fetchString(key)

        if (!value.isNullOrEmpty()) {
            service.verifyCache(key, value)
        }

        return value
    }

    companion object {
        @JvmField
        val LABEL = StringDecoder.decode(byteArrayOf(), 232)
    }
}
