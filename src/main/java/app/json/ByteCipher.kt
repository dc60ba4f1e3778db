package app.json

import android.util.Base64

/**
 * Turns the bytes of a request value into its transport form: [encrypt] false gives the Base64 text of
 * the bytes, true the reverse (the bytes that Base64 text stands for).
 */
object ByteCipher {
    fun transform(data: ByteArray, encrypt: Boolean): ByteArray =
        if (encrypt) Base64.decode(data, Base64.NO_WRAP) else Base64.encode(data, Base64.NO_WRAP)
}
