/*
 * Supplies two device facts: an OS label computed once and then kept in a process-wide field, and
 * whether the active network carries a VPN transport. getOsName fills that field under a lock. It
 * prefers a device property when DeviceProps reports the target brand and otherwise falls back to
 * getVersionName for the running SDK level. isNetworkConnected checks a runtime permission first
 * and returns false on denial or on any thrown error.
 */
package app.ads.rid.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import app.decode.Base64Decryptor
import app.device3.DeviceProps
import app.files.TextBuilders
import com.t.n.StringDecoder

/**
 * Device details: a cached OS label and the VPN state of the active network.
 */
object DeviceInfo {
    /**
     * An empty value means not yet computed; nothing here clears it, so later calls return the
     * stored label.
     */
    private var cachedName: String = ""

    /**
     * Returns the cached OS label. It is built from a device property when
     * the device qualifies, otherwise from the SDK level.
     */
    fun getOsName(): String {
        if (cachedName.isEmpty()) {
            synchronized(this) {
                if (DeviceProps.isTargetBrand) {
                    val propValue = DeviceProps.readDeviceProp()
                    if (!propValue.isNullOrEmpty()) {
                        // Puts a decoded string in front of the property value.
                        cachedName = StringDecoder.decode(byteArrayOf(), 116) + propValue
                    }
                }
                // Also covers a qualifying device whose property read came back null or empty.
                if (cachedName.isEmpty()) {
                    cachedName = getVersionName(Build.VERSION.SDK_INT)
                }
            }
        }
        return cachedName
    }

    fun getVersionName(sdkInt: Int): String {
        val name = when (sdkInt) {
            16 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 211)
            17 -> StringDecoder.decode(byteArrayOf(), 236)
            18 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 60)
            19 -> StringDecoder.decode(byteArrayOf(), 22)
            20 -> StringDecoder.decode(byteArrayOf(), 194)
            21 -> StringDecoder.decode(byteArrayOf(), 35)
            22 -> StringDecoder.decode(byteArrayOf(), 61)
            23 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119)
            24 -> StringDecoder.decode(byteArrayOf(), 64)
            25 -> StringDecoder.decode(byteArrayOf(), 99)
            26 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52)
            27 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58)
            28 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 110)
            29 -> StringDecoder.decode(byteArrayOf(), 60)
            30 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236)
            31 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 66)
            32 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139)
            33 -> StringDecoder.decode(byteArrayOf(), 96)
            else -> ""
        }
        // Levels above 33 match no table entry and all get one shared label. For example, 34
        // returns here, while 15 leaves name empty and returns at the next check.
        if (sdkInt > 33) {
            return StringDecoder.decode(byteArrayOf(), 131)
        }
        if (name.isEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 108)
        }
        // A matched level, such as 30, has its table entry combined with a decoded string by
        // TextBuilders.
        val builder = StringBuilder()
        return TextBuilders.concatDecoded(byteArrayOf(), 107, builder, name)
    }

    /**
     * True when the active network is a VPN.
     */
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf(), 154),
        ) == PackageManager.PERMISSION_GRANTED
        // Without the permission, the connectivity service is never queried.
        if (!hasPermission) return false

        // Any failure in the service lookup, the cast or the capability query yields false instead
        // of propagating.
        return try {
            val connectivityManager = context.getSystemService(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)
            ) as ConnectivityManager
            val active = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(active)
            // Null capabilities, for example when there is no active network, give false; only a
            // VPN transport gives true.
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        } catch (_: Throwable) {
            false
        }
    }
}
