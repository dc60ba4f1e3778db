/*
 * Maps a string key to an Android drawable resource ID through four separate lookup tables, plus a
 * placeholder that yields 0. Each table is a Kotlin when expression whose branch labels are
 * produced at call time by StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt, so the key
 * is compared against computed strings rather than constants. The object keeps no state and its
 * methods never call one another, so they can be used in any order.
 */
package app.location.api

import androidx.annotation.DrawableRes
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.text.decoding.StringDecoder

/**
 * Singleton with no fields. Every result depends only on the key and on what the two decoders
 * return.
 */
object IconResolver {

    /**
     * Returns the drawable resource ID for the given key, or the default icon for unknown keys.
     */
    @JvmStatic
    @DrawableRes
    fun iconForKeyA(key: String): Int {
        // Labels are evaluated top to bottom, and evaluation stops at the first one equal to the
        // key. A match near the top therefore costs fewer decoder calls, and if two labels produce
        // the same text, only the earlier branch can win.
        return when (key) {
            StringDecoder.decode(byteArrayOf(), 224) -> R.drawable.h2m
            StringDecoder.decode(byteArrayOf(), 249) -> R.drawable.qao
            StringDecoder.decode(byteArrayOf(), 176) -> R.drawable.uez
            StringDecoder.decode(byteArrayOf(), 183) -> R.drawable.h5t
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 195) -> R.drawable.u5s
            StringDecoder.decode(byteArrayOf(), 166) -> R.drawable.z25
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3) -> R.drawable.sau
            // Two consecutive labels lead to z2s, so changing this icon means editing both
            // branches.
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170) -> R.drawable.z2s
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116) -> R.drawable.z2s
            StringDecoder.decode(byteArrayOf(), 164) -> R.drawable.h0i
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141) -> R.drawable.ulo
            StringDecoder.decode(byteArrayOf(), 91) -> R.drawable.jt_
            // e05 is a mapped result here and below, and it is also the fallback. A caller cannot
            // tell a matched key from an unknown one by the result alone.
            StringDecoder.decode(byteArrayOf(), 213) -> R.drawable.e05
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53) -> R.drawable.qje
            StringDecoder.decode(byteArrayOf(), 58) -> R.drawable.kdb
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134) -> R.drawable.e05
            StringDecoder.decode(byteArrayOf(), 26) -> R.drawable.bv8
            StringDecoder.decode(byteArrayOf(), 161) -> R.drawable.icu
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106) -> R.drawable.gdf
            StringDecoder.decode(byteArrayOf(), 254) -> R.drawable.w2s
            else -> R.drawable.e05
        }
    }

    @JvmStatic
    @DrawableRes
    fun iconForKeyB(key: String): Int {
        // Unmatched keys get gzd. gzd is also the result of two branches, so the fallback overlaps
        // with real matches.
        return when (key) {
            StringDecoder.decode(byteArrayOf(), 50) -> R.drawable.xr1
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 218) -> R.drawable.kqt
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26) -> R.drawable.u6s
            StringDecoder.decode(byteArrayOf(), 141) -> R.drawable.g19
            StringDecoder.decode(byteArrayOf(), 101) -> R.drawable.vdh
            StringDecoder.decode(byteArrayOf(), 203) -> R.drawable.dam
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 166) -> R.drawable.di7
            StringDecoder.decode(byteArrayOf(), 169) -> R.drawable.ee9
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 24) -> R.drawable.ee9
            StringDecoder.decode(byteArrayOf(), 232) -> R.drawable.cww
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52) -> R.drawable.yjk
            StringDecoder.decode(byteArrayOf(), 246) -> R.drawable.pfr
            StringDecoder.decode(byteArrayOf(), 195) -> R.drawable.gzd
            StringDecoder.decode(byteArrayOf(), 243) -> R.drawable.m0o
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 160) -> R.drawable.o27
            StringDecoder.decode(byteArrayOf(), 167) -> R.drawable.gzd
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87) -> R.drawable.zq2
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132) -> R.drawable.p0a
            StringDecoder.decode(byteArrayOf(), 6) -> R.drawable.zt2
            StringDecoder.decode(byteArrayOf(), 12) -> R.drawable.pvq
            else -> R.drawable.gzd
        }
    }

    @JvmStatic
    @DrawableRes
    fun iconForKeyC(key: String): Int {
        // Yields the same drawable, branch for branch, as iconForKeyB, including the gzd fallback.
        // Only the decoder and the integer argument of each label differ, so the accepted keys can
        // differ while the icons do not. Keep both lists aligned when icons change.
        return when (key) {
            StringDecoder.decode(byteArrayOf(), 107) -> R.drawable.xr1
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42) -> R.drawable.kqt
            StringDecoder.decode(byteArrayOf(), 65) -> R.drawable.u6s
            StringDecoder.decode(byteArrayOf(), 127) -> R.drawable.g19
            StringDecoder.decode(byteArrayOf(), 136) -> R.drawable.vdh
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132) -> R.drawable.dam
            StringDecoder.decode(byteArrayOf(), 202) -> R.drawable.di7
            StringDecoder.decode(byteArrayOf(), 89) -> R.drawable.ee9
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90) -> R.drawable.ee9
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 253) -> R.drawable.cww
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 125) -> R.drawable.yjk
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124) -> R.drawable.pfr
            StringDecoder.decode(byteArrayOf(), 21) -> R.drawable.gzd
            StringDecoder.decode(byteArrayOf(), 125) -> R.drawable.m0o
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86) -> R.drawable.o27
            StringDecoder.decode(byteArrayOf(), 163) -> R.drawable.gzd
            StringDecoder.decode(byteArrayOf(), 122) -> R.drawable.zq2
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 92) -> R.drawable.p0a
            StringDecoder.decode(byteArrayOf(), 138) -> R.drawable.zt2
            StringDecoder.decode(byteArrayOf(), 116) -> R.drawable.pvq
            else -> R.drawable.gzd
        }
    }

    @JvmStatic
    @DrawableRes
    fun iconForKeyD(key: String): Int {
        // Follows the drawable order of iconForKeyA except at four branches, where vf replaces z2s
        // and xn7 replaces e05. The fallback is still e05, so unknown keys resolve alike in both
        // tables.
        return when (key) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89) -> R.drawable.h2m
            StringDecoder.decode(byteArrayOf(), 120) -> R.drawable.qao
            StringDecoder.decode(byteArrayOf(), 214) -> R.drawable.uez
            StringDecoder.decode(byteArrayOf(), 73) -> R.drawable.h5t
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226) -> R.drawable.u5s
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 38) -> R.drawable.z25
            StringDecoder.decode(byteArrayOf(), 214) -> R.drawable.sau
            // vf appears only in this table, reached from two consecutive labels.
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154) -> R.drawable.vf
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 242) -> R.drawable.vf
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 140) -> R.drawable.h0i
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 83) -> R.drawable.ulo
            StringDecoder.decode(byteArrayOf(), 129) -> R.drawable.jt_
            StringDecoder.decode(byteArrayOf(), 186) -> R.drawable.xn7
            StringDecoder.decode(byteArrayOf(), 92) -> R.drawable.qje
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252) -> R.drawable.kdb
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150) -> R.drawable.xn7
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254) -> R.drawable.bv8
            StringDecoder.decode(byteArrayOf(), 174) -> R.drawable.icu
            StringDecoder.decode(byteArrayOf(), 66) -> R.drawable.gdf
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0) -> R.drawable.w2s
            else -> R.drawable.e05
        }
    }

    /**
     * Always returns 0 (no icon).
     */
    @JvmStatic
    @DrawableRes
    fun emptyIconId(key: String): Int {
        // The key is ignored. 0 is never a valid Android resource ID, so callers can test the
        // result against 0 to detect that no icon applies.
        return 0
    }
}
