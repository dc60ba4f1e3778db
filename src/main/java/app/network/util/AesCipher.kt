/*
 * Encrypts and decrypts bytes and strings with a symmetric block cipher, and carries ciphertext as
 * Base64 text without line breaks. Both directions take the same path: normalizeKey forces the key
 * and the IV to BLOCK_SIZE characters, buildSecretKey wraps the key in a SecretKeySpec, and a
 * Cipher is created and initialised in the matching mode. encryptString and decryptString wrap
 * encrypt and decrypt with the CHARSET and Base64 conversions. Cipher failures are printed and
 * replaced by a fallback value rather than thrown.
 */
package app.network.util

import android.util.Base64
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private const val BLOCK_SIZE = 16
    /**
     * Used for every conversion between strings and bytes here (key, IV, plaintext and result), so
     * both sides of a round trip must agree on it.
     */
    private val CHARSET = Charset.forName(
        StringDecoder.decode(byteArrayOf(), 174)
    )
    @JvmField
    val TRANSFORMATION = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79)
    private val ALGORITHM = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58)
    private val visible = StringDecoder.decode(byteArrayOf(), 130)
    private val IV_SPEC = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139)

    /**
     * Returns exactly BLOCK_SIZE characters. A 20-character key keeps characters 0..15, a shorter
     * one gets the decoded filler appended until its length is 16, and a 16-character key passes
     * unchanged.
     */
    private fun normalizeKey(key: String): String {
        var processedKey = key
        when {
            processedKey.length > BLOCK_SIZE -> processedKey = processedKey.substring(0, BLOCK_SIZE)
            processedKey.length < BLOCK_SIZE -> {
                val sb = StringBuilder(processedKey)
                while (sb.length != BLOCK_SIZE) sb.append(
                    StringDecoder.decode(byteArrayOf(), 233)
                )
                processedKey = sb.toString()
            }
        }
        return processedKey
    }

    private fun encodeBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun decodeBase64(base64: String): ByteArray {
        return Base64.decode(base64, Base64.NO_WRAP)
    }

    /**
     * Callers pass an already normalised key, so padString only adds characters if the string is
     * still shorter than BLOCK_SIZE.
     */
    private fun buildSecretKey(key: String): SecretKeySpec {
        val paddedKey = padString(key, BLOCK_SIZE, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136))
        return SecretKeySpec(paddedKey.toByteArray(CHARSET), StringDecoder.decode(byteArrayOf(), 96))
    }

    /**
     * Appends padChar once per missing character, so "abc" with length 5 and "x" gives "abcxx". A
     * value at or above totalLength is returned unchanged.
     */
    private fun padString(value: String, totalLength: Int, padChar: String): String {
        var result = value
        if (value.length < totalLength) {
            val sb = TextBuilders.newBuilderWith(result)
            for (i in 0 until totalLength - value.length) {
                sb.append(padChar)
            }
            result = sb.toString()
        }
        return result
    }

    /**
     * If any cipher step throws, the exception is printed and the Base64 of the initial empty
     * array is returned.
     */
    fun encrypt(content: ByteArray, key: String, iv: String): String {
        var encryptedContent = ByteArray(0)
        try {
            val secretKey = buildSecretKey(normalizeKey(key))
            val cipher = Cipher.getInstance(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154)
            )
            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKey,
                IvParameterSpec(normalizeKey(iv).toByteArray(CHARSET))
            )
            encryptedContent = cipher.doFinal(content)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return encodeBase64(encryptedContent)
    }

    /**
     * 解密
     * @param   content 需要解密的内容
     * @param   key 加密key
     * @param   iv 偏移
     * @return 返回解密后的串
     */
    fun decrypt(content: ByteArray, key: String, iv: String): String {
        // Starts as the ciphertext, so a failed decryption returns the ciphertext bytes read
        // through CHARSET.
        var decryptedContent = content
        try {
            val secretKey = buildSecretKey(normalizeKey(key))
            val cipher = Cipher.getInstance(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138)
            )
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(normalizeKey(iv).toByteArray(CHARSET))
            )
            decryptedContent = cipher.doFinal(content)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return String(decryptedContent, CHARSET)
    }

    /**
     * 加密
     * @param   content 需要加密的字符串
     * 返回加密后的字符串
     */
    fun encryptString(content: String, key: String, iv: String): String {
        // Uses the same CHARSET that decrypt uses to rebuild text, so a round trip with the same
        // key and IV returns the original string.
        return encrypt(content.toByteArray(CHARSET), key, iv)
    }

    /**
     * 解密
     * @param base64 需要解密的字符串
     * @return 返回解密后的字符串
     */
    fun decryptString(base64: String, key: String, iv: String): String {
        // decodeBase64 runs before decrypt's try block, so malformed Base64 throws to the caller.
        return decrypt(decodeBase64(base64), key, iv)
    }
}
