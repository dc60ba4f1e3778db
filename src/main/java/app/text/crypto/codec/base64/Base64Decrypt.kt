@file:JvmName("Base64Decrypt")

package app.text.crypto.codec.base64

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
