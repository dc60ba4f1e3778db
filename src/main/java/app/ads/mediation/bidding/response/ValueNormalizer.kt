/*
 * Exposes fourteen decoded string constants and maps lower-cased aliases to replacement strings.
 * The constants are computed once, when the object is first used. normalize decodes its branch
 * keys again on every call.
 */
package app.ads.mediation.bidding.response

import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder
import java.util.Locale

object ValueNormalizer {

    @JvmField
    val FIRST_VALUE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)

    @JvmField
    val SECOND_VALUE: String = StringDecoder.decode(byteArrayOf(), 201)

    @JvmField
    val THIRD_VALUE: String = StringDecoder.decode(byteArrayOf(), 168)

    @JvmField
    val FOURTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 56)

    @JvmField
    val FIFTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 65)

    @JvmField
    val SIXTH_VALUE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 84)

    @JvmField
    val SEVENTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 247)

    @JvmField
    val EIGHTH_VALUE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 147)

    @JvmField
    val NINTH_VALUE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45)

    @JvmField
    val TENTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 100)

    @JvmField
    val ELEVENTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 38)

    @JvmField
    val TWELFTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 15)

    @JvmField
    val THIRTEENTH_VALUE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 32)

    /**
     * Constants are built in declaration order during object initialization, so a failing decoder
     * call makes the first use of ValueNormalizer fail.
     */
    @JvmField
    val FOURTEENTH_VALUE: String = StringDecoder.decode(byteArrayOf(), 40)

    // Maps known aliases (compared in lower case) to their replacement; anything else is returned unchanged.
    fun normalize(input: String): String {
        // Locale.ROOT keeps lower-casing independent of the device locale, so locale rules such as
        // the Turkish dotless i cannot change which branch matches.
        val text = input.lowercase(Locale.ROOT)
        // Branches are checked from top to bottom, and the first key equal to the lower-cased text
        // wins.
        return when (text) {
            // Example: "ABC" is lowered to "abc". If no key equals "abc", the caller gets back
            // "ABC" in its original case, not the lower-cased form.
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 172) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144) -> StringDecoder.decode(byteArrayOf(), 58)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176) -> StringDecoder.decode(byteArrayOf(), 69)
            StringDecoder.decode(byteArrayOf(), 13) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153)
            StringDecoder.decode(byteArrayOf(), 6) -> StringDecoder.decode(byteArrayOf(), 45)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123) -> StringDecoder.decode(byteArrayOf(), 19)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 35) -> StringDecoder.decode(byteArrayOf(), 197)
            StringDecoder.decode(byteArrayOf(), 239) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 193) -> StringDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decode(byteArrayOf(), 47) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25)
            else -> input
        }
    }
}
