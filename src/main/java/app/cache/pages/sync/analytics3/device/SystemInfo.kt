/*
 * Reports two device facts: whether the active network runs over a VPN, and an OS name string.
 * isVpnActive checks a permission, then asks ConnectivityManager for the active network's
 * capabilities, and answers false on denial or error. getOsName works out its answer once and
 * keeps it in cachedVersion. On matching brands it first tries a property read through
 * SystemPropertyCache, and otherwise it maps Build.VERSION.SDK_INT through getVersionNameForSdk.
 */
package app.cache.pages.sync.analytics3.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.text.codec.StringDecoder

object SystemInfo {

    /**
     * Empty means not yet computed. Once getOsName stores a non-empty value, later calls return it
     * without recomputing.
     */
    private var cachedVersion = ""

    @SuppressLint("MissingPermission")
    fun isVpnActive(context: Context): Boolean {
        // The capability query below is only reached when this permission is granted; otherwise
        // the method reports false.
        val p = ContextCompat.checkSelfPermission(context, Base64Decryptor.decrypt(byteArrayOf(), 252))
        if (p != PackageManager.PERMISSION_GRANTED) return false
        return try {
            val cm = context.getSystemService(StringDecoder.decode(byteArrayOf(), 227)) as ConnectivityManager
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            // A null capabilities object, for example when there is no active network, also counts
            // as no VPN.
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        } catch (e: Throwable) { false }
    }

    fun getOsName(): String {
        if (cachedVersion.isNullOrEmpty()) {
            // The lock keeps threads that pass the empty check together from writing cachedVersion
            // at the same time.
            synchronized(this) {
                if (SystemPropertyCache.isSpecialBrand()) {
                    val sp = SystemPropertyCache.readPropertyWrapped()
                    // The property value is kept only when non-empty, with a decoded prefix placed
                    // in front of it.
                    if (!sp.isNullOrEmpty()) cachedVersion = StringDecoder.decode(byteArrayOf(), 14) + sp
                }
                // Reached when the brand does not match or its property read gave nothing, so the
                // SDK table supplies the name.
                if (cachedVersion.isNullOrEmpty()) {
                    cachedVersion = getVersionNameForSdk(Build.VERSION.SDK_INT)
                }
            }
        }
        return cachedVersion
    }

    fun getVersionNameForSdk(sdk: Int): String {
        // Only the listed API levels get a name; any other level, for example 10, leaves name
        // empty.
        val name = when (sdk) {
            Build.VERSION_CODES.JELLY_BEAN -> Base64Decryptor.decrypt(byteArrayOf(), 96)
            Build.VERSION_CODES.JELLY_BEAN_MR1 -> StringDecoder.decode(byteArrayOf(), 104)
            Build.VERSION_CODES.JELLY_BEAN_MR2 -> StringDecoder.decode(byteArrayOf(), 147)
            Build.VERSION_CODES.KITKAT -> StringDecoder.decode(byteArrayOf(), 60)
            Build.VERSION_CODES.KITKAT_WATCH -> Base64Decryptor.decrypt(byteArrayOf(), 226)
            Build.VERSION_CODES.LOLLIPOP -> Base64Decryptor.decrypt(byteArrayOf(), 248)
            Build.VERSION_CODES.LOLLIPOP_MR1 -> StringDecoder.decode(byteArrayOf(), 212)
            Build.VERSION_CODES.M -> StringDecoder.decode(byteArrayOf(), 148)
            Build.VERSION_CODES.N -> Base64Decryptor.decrypt(byteArrayOf(), 77)
            Build.VERSION_CODES.N_MR1 -> Base64Decryptor.decrypt(byteArrayOf(), 195)
            Build.VERSION_CODES.O -> Base64Decryptor.decrypt(byteArrayOf(), 19)
            Build.VERSION_CODES.O_MR1 -> StringDecoder.decode(byteArrayOf(), 60)
            Build.VERSION_CODES.P -> StringDecoder.decode(byteArrayOf(), 120)
            Build.VERSION_CODES.Q -> Base64Decryptor.decrypt(byteArrayOf(), 53)
            Build.VERSION_CODES.R -> Base64Decryptor.decrypt(byteArrayOf(), 13)
            Build.VERSION_CODES.S -> Base64Decryptor.decrypt(byteArrayOf(), 91)
            Build.VERSION_CODES.S_V2 -> StringDecoder.decode(byteArrayOf(), 13)
            Build.VERSION_CODES.TIRAMISU -> StringDecoder.decode(byteArrayOf(), 152)
            Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> Base64Decryptor.decrypt(byteArrayOf(), 96)
            Build.VERSION_CODES.VANILLA_ICE_CREAM -> StringDecoder.decode(byteArrayOf(), 223)
            else -> ""
        }
        // Levels above 35, such as 36, are built from the number itself. An unlisted lower level
        // returns a fixed decoded fallback, and a listed level passes its name to
        // TextBuilders.appendText.
        return if (sdk > 35) TextBuilders.appendNumber(byteArrayOf(), 12, StringBuilder(), sdk)
        else if (name.isEmpty()) StringDecoder.decode(byteArrayOf(), 229)
        else TextBuilders.appendText(byteArrayOf(), 147, StringBuilder(), name)
    }
}
