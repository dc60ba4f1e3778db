/*
 * Reads Android system properties by calling android.os.SystemProperties.get through reflection;
 * if the class, the method or the call fails, or the result is null, the given default comes back.
 */
package app.resource

import android.annotation.SuppressLint
import android.os.Build

/** Reads Android system properties (android.os.SystemProperties, reached by reflection). */
class SystemPropertyReader {

    @SuppressLint("PrivateApi")
    fun get(key: String, defaultValue: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        // The method is static, so invoke gets null as its receiver.
        val value = clazz.getMethod("get", String::class.java, String::class.java).invoke(null, key, defaultValue) as String?
        value ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }

    /** The device's model name (ro.product.model). */
    fun getDeviceIdentifier(): String = get("ro.product.model", Build.MODEL.orEmpty())
}
