/*
 * Holds one scanned Wi-Fi network as a parcelable value and derives signal and security details
 * from its rssi and capabilities string. The derived properties are getters recomputed on each
 * access, so they are not written to the parcel. signalLabel depends on signalLevel, and
 * isEncrypted depends on securityType.
 */
package app.cache.state

import android.os.Parcelable
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WifiNetwork(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var saved: Boolean = false,
    var secured: Boolean = false,
    val capabilities: String
) : Parcelable {

    /**
     * Level 1 is the strongest signal and level 5 the weakest.
     */
    companion object {
        const val SIGNAL_LEVEL_1 = 1
        const val SIGNAL_LEVEL_2 = 2
        const val SIGNAL_LEVEL_3 = 3
        const val SIGNAL_LEVEL_4 = 4
        const val SIGNAL_LEVEL_5 = 5
    }

    // Calcular nivel de señal
    val signalLevel: Int
        get() = when {
            // Comparisons are strict and the first match wins: -75 gives level 2, exactly -70 also
            // gives 2, and -100 or lower gives 5.
            rssi > -70 -> SIGNAL_LEVEL_1
            rssi > -80 -> SIGNAL_LEVEL_2
            rssi > -90 -> SIGNAL_LEVEL_3
            rssi > -100 -> SIGNAL_LEVEL_4
            else -> SIGNAL_LEVEL_5
        }

    val signalLabel: String
        get() = when (signalLevel) {
            // Each signal level selects its own decoded string, and level 5 takes the else branch.
            SIGNAL_LEVEL_1 -> StringDecoder.decode(byteArrayOf(),30)
            SIGNAL_LEVEL_2 -> StringDecoder.decode(byteArrayOf(),207)
            SIGNAL_LEVEL_3 -> StringDecoder.decode(byteArrayOf(),144)
            SIGNAL_LEVEL_4 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),235)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),36)
        }

    val securityType: Int
        get() = when {
            // The first marker found wins, so a string matching several markers gets the earliest
            // value, and no match gives 1.
            capabilities.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),80)) -> 2
            capabilities.contains(StringDecoder.decode(byteArrayOf(),231)) -> 4
            capabilities.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),61)) -> 3
            else -> 1
        }

    /**
     * True whenever any of the markers above matched.
     */
    val isEncrypted: Boolean
        get() = securityType != 1

    // Obtener descripción de seguridad
    val securityDescription: String
        get() {
            val sb = StringBuilder()

            // Parts are appended in a fixed order, with a separator only after existing text, so
            // no match yields an empty string.
            if (capabilities.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),42))) {
                sb.append(StringDecoder.decode(byteArrayOf(),104))
            }
            if (capabilities.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),96))) {
                if (sb.isNotEmpty()) sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),237))
                sb.append(StringDecoder.decode(byteArrayOf(),6))
            }
            if (capabilities.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),180))) {
                if (sb.isNotEmpty()) sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),84))
                sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),124))
            }

            return sb.toString()
        }
}
