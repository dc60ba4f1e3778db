package app.decode.text

import app.decode.Base64Decryptor

// Hidden-string helper: starts a text with a value and appends a hidden part (decoding nothing).
object StringConcat {
    @JvmStatic
    fun begin(value: String): StringBuilder = StringBuilder(value)

    @JvmStatic
    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, key)).toString()
}
