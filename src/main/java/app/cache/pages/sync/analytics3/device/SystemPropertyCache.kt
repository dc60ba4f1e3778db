/*
 * Reads string values by reflection from static no-argument methods of classes named at runtime,
 * and remembers each result in a shared map. Each of the three readers follows the same path: look
 * up its key, and on a miss load the class, call the method whose name is the key, and store the
 * outcome. Failures store an empty string, so a failed read is not retried.
 */
package app.cache.pages.sync.analytics3.device

import android.os.Build
import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

object SystemPropertyCache {

    /**
     * Keys are the method names used for reflection, and every value stored here is a String.
     */
    private val cache = ArrayMap<String, Any>()

    /**
     * Returns true only when the key had no earlier value; the readers ignore the result.
     */
    private fun cachePut(key: String, value: Any): Boolean =
        cache.put(key, value) == null

    private fun lookupCached(key: String): Pair<Boolean, String> {
        // A missing key, or a value that is not a String, counts as a miss.
        val v = cache[key] as? String ?: return Pair(false, "")
        return Pair(true, v)
    }

    fun readSystemProperty(): String {
        val key = Base64Decryptor.decrypt(byteArrayOf(), 196)
        val (hit, cached) = lookupCached(key)
        if (hit) return cached

        val clazz = try {
            Class.forName(StringDecoder.decode(byteArrayOf(), 3))
        } catch (ex: Exception) {
            // Caching "" here makes later calls return "" at once instead of retrying the class
            // lookup.
            cachePut(key, "")
            return ""
        }

        val m = clazz.getMethod(key)
        var out: String = ""
        try {
            // Invoking with a null receiver only works for a static method; a null or non-String
            // result leaves out empty.
            val raw = m.invoke(null) as? String
            if (raw != null) out = raw
        } catch (ex: Exception) {}
        // The stored value may be "" after a failed call, and lookupCached still reports that as a
        // hit.
        cachePut(key, out)
        return out
    }

    /**
     * Same lookup, load, invoke and cache steps as readSystemProperty, with its own key and class
     * name.
     */
    fun readSecondaryProperty(): String {
        val key = Base64Decryptor.decrypt(byteArrayOf(), 203)
        val (hit, cached) = lookupCached(key)
        if (hit) return cached

        val clazz = try {
            Class.forName(Base64Decryptor.decrypt(byteArrayOf(), 70))
        } catch (ex: Exception) {
            cachePut(key, "")
            return ""
        }

        val m = clazz.getMethod(key)
        var out: String = ""
        try {
            val raw = m.invoke(null) as? String
            if (raw != null) out = raw
        } catch (ex: Exception) {}
        cachePut(key, out)
        return out
    }

    /**
     * getOsName calls this one, but only when isSpecialBrand is true.
     */
    fun readPropertyWrapped(): String {
        val key = StringDecoder.decode(byteArrayOf(), 45)
        val (hit, cached) = lookupCached(key)
        if (hit) return cached

        val clazz = try {
            Class.forName(Base64Decryptor.decrypt(byteArrayOf(), 68))
        } catch (ex: Exception) {
            cachePut(key, "")
            return ""
        }

        val m = clazz.getMethod(key)
        var out: String = ""
        try {
            val raw = m.invoke(null) as? String
            if (raw != null) out = raw
        } catch (ex: Exception) {}
        cachePut(key, out)
        return out
    }

    /**
     * The brand is matched against exactly two decoded names.
     */
    fun isSpecialBrand(): Boolean {
        val brand = Build.BRAND
        return brand == Base64Decryptor.decrypt(byteArrayOf(), 211) || brand == StringDecoder.decode(byteArrayOf(), 41)
    }
}
