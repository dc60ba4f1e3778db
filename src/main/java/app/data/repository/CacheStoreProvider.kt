/*
 * Each call hands CacheStore.create a string decoded by StringDecoder and returns the resulting
 * session.
 */
package app.data.repository

import app.data.cache.CacheStore
import com.t.n.StringDecoder

object CacheStoreProvider : () -> CacheStore.Session {
    override fun invoke(): CacheStore.Session {
        return CacheStore.create(StringDecoder.decode(byteArrayOf(), 9))
    }
}
