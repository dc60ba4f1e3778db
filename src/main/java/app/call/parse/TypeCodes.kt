/*
 * Converts between type-code strings and MatchMode values. parseType checks the input against
 * decoded strings and returns the first match. toDescriptor goes the other way, choosing a string
 * by the mode's ordinal, so reordering the MatchMode constants changes its output. isWide flags a
 * fixed set of modes.
 */
package app.call.parse

import app.decode.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

object TypeCodes {
    @JvmStatic
    fun isWide(type: MatchMode): Boolean {
        return type == MatchMode.MODE_3 || type == MatchMode.MODE_1 || type == MatchMode.MODE_2
    }

    // Unknown type codes fall back to MODE_8.
    @JvmStatic
    fun parseType(typeCode: String): MatchMode {
        // Branches are tried top to bottom with equals, and each decoded string is produced anew
        // on every call. If two decoded strings were equal, only the earlier branch could ever
        // match. MODE_8 is returned both by its own branch and by the fallback.
        return when (typeCode) {
            StringDecoder.decode(byteArrayOf(), 36) -> MatchMode.MODE_4
            StringDecoder.decode(byteArrayOf(), 236) -> MatchMode.MODE_6
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116) -> MatchMode.MODE_5
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113) -> MatchMode.MODE_9
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236) -> MatchMode.MODE_8
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26) -> MatchMode.MODE_11
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254) -> MatchMode.MODE_10
            StringDecoder.decode(byteArrayOf(), 201) -> MatchMode.MODE_12
            StringDecoder.decode(byteArrayOf(), 43) -> MatchMode.MODE_14
            StringDecoder.decode(byteArrayOf(), 190) -> MatchMode.MODE_13
            StringDecoder.decode(byteArrayOf(), 112) -> MatchMode.MODE_7
            StringDecoder.decode(byteArrayOf(), 156) -> MatchMode.MODE_1
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 24) -> MatchMode.MODE_3
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103) -> MatchMode.MODE_2
            else -> MatchMode.MODE_8
        }
    }

    // Picks the descriptor by the mode's declaration position.
    @JvmStatic
    fun toDescriptor(type: MatchMode): String {
        // Ordinals 3 and 7 use the same decode call, so those two modes give the same descriptor.
        // Any ordinal of 14 or more takes the else branch.
        return when (type.ordinal) {
            0 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 227)
            1 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)
            2 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63)
            3 -> StringDecoder.decode(byteArrayOf(), 130)
            4 -> StringDecoder.decode(byteArrayOf(), 111)
            5 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41)
            6 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 211)
            7 -> StringDecoder.decode(byteArrayOf(), 130)
            8 -> StringDecoder.decode(byteArrayOf(), 116)
            9 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 232)
            10 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4)
            11 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 220)
            12 -> StringDecoder.decode(byteArrayOf(), 225)
            13 -> StringDecoder.decode(byteArrayOf(), 199)
            else -> StringDecoder.decode(byteArrayOf(), 24)
        }
    }

}
