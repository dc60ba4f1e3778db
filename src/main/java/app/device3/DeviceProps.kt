package app.device3

import android.os.Build
import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

object DeviceProps {

    // Values read via reflection, keyed by the reflected method name
    private val propCache: MutableMap<String, Any> = ArrayMap()

    private fun putCached(key: String, value: Any): Boolean {
        return propCache.put(key, value) == null
    }

    private fun getCached(key: String): Pair<Boolean, String> {
        val cached = propCache[key] as? String ?: return false to ""
        return true to cached
    }

    @Throws(NoSuchMethodException::class)
    fun readSystemProp(): String {
        var propValue = ""
        val methodName = StringDecoder.decode(byteArrayOf(), 134)
        val cached = getCached(methodName)
        if (cached.first) return cached.second

        val systemPropClass = try {
            Class.forName(StringDecoder.decode(byteArrayOf(), 109))
        } catch (e: Exception) {
            putCached(methodName, propValue)
            return propValue
        }

        systemPropClass.getMethod(methodName).run {
            propValue = try {
                (invoke(null, *emptyArray()) as? String) ?: propValue
            } catch (e: Exception) {
                propValue
            }
        }
        putCached(methodName, propValue)
        return propValue
    }

    @Throws(NoSuchMethodException::class)
    fun readBuildProp(): String {
        var buildProp = ""
        val methodName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 187)
        val cached = getCached(methodName)
        if (cached.first) return cached.second

        val buildPropClass = try {
            Class.forName(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 127))
        } catch (e: Exception) {
            putCached(methodName, buildProp)
            return buildProp
        }

        buildPropClass.getMethod(methodName).run {
            buildProp = try {
                (invoke(null, *emptyArray()) as? String) ?: buildProp
            } catch (e: Exception) {
                buildProp
            }
        }
        putCached(methodName, buildProp)
        return buildProp
    }

    fun readDeviceProp(): String {
        var deviceProp = ""
        val methodName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42)
        val cached = getCached(methodName)
        if (cached.first) return cached.second

        val deviceClass = try {
            Class.forName(StringDecoder.decode(byteArrayOf(), 252))
        } catch (e: Exception) {
            putCached(methodName, deviceProp)
            return deviceProp
        }

        deviceClass.getMethod(methodName).run {
            deviceProp = try {
                (invoke(null, *emptyArray()) as? String) ?: deviceProp
            } catch (e: Exception) {
                deviceProp
            }
        }
        putCached(methodName, deviceProp)
        return deviceProp
    }

    val isTargetBrand: Boolean
        get() {
            val brand = Build.BRAND
            val brand1 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 88)
            val isTarget = brand == brand1
            if (isTarget) return true

            val brand2 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6)
            return brand == brand2
        }
}
