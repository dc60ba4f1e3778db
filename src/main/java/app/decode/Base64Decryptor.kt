package app.decode

import app.decode.table.DecodeTable
import com.t.n.StringDecoder

object Base64Decryptor {
  /**
   * Base64-decodes [src] and decrypts the resulting bytes with [key].
   */
  @JvmStatic
  fun decodeBase64Decrypt(
      src:ByteArray,
      key:Int): String {
    val length = src.size
    val capacity = length * 3 / 4
    var output = ByteArray(capacity)
    // 6-bit value per input byte; -1 marks a skipped byte, -2 marks padding
    val table = DecodeTable.TABLE
    var pos = 0
    var state = 0
    var value = 0
    var outPos = 0
    var valid = true
    decode@ while (pos < length) {
      if (state == 0) {
        // fast path over whole groups of four characters
        while (pos + 4 <= length) {
          value = (table[src[pos].toInt() and 0xff] shl 18) or
              (table[src[pos + 1].toInt() and 0xff] shl 12) or
              (table[src[pos + 2].toInt() and 0xff] shl 6) or
              table[src[pos + 3].toInt() and 0xff]
          if (value < 0) {
            break
          }
          output[outPos + 2] = value.toByte()
          output[outPos + 1] = (value shr 8).toByte()
          output[outPos] = (value shr 16).toByte()
          outPos += 3
          pos += 4
        }
        if (pos >= length) {
          break@decode
        }
      }
      val digit = table[src[pos++].toInt() and 0xff]
      when (state) {
        0 -> {
          if (digit >= 0) {
            value = digit
            state++
          } else if (digit != -1) {
            valid = false
            break@decode
          }
        }
        1 -> {
          if (digit >= 0) {
            value = (value shl 6) or digit
            state++
          } else if (digit != -1) {
            valid = false
            break@decode
          }
        }
        2 -> {
          if (digit >= 0) {
            value = (value shl 6) or digit
            state++
          } else if (digit == -2) {
            output[outPos++] = (value shr 4).toByte()
            state = 4
          } else if (digit != -1) {
            valid = false
            break@decode
          }
        }
        3 -> {
          if (digit >= 0) {
            value = (value shl 6) or digit
            output[outPos + 2] = value.toByte()
            output[outPos + 1] = (value shr 8).toByte()
            output[outPos] = (value shr 16).toByte()
            outPos += 3
            state = 0
          } else if (digit == -2) {
            output[outPos + 1] = (value shr 2).toByte()
            output[outPos] = (value shr 10).toByte()
            outPos += 2
            state = 5
          } else if (digit != -1) {
            valid = false
            break@decode
          }
        }
        4 -> {
          if (digit == -2) {
            state++
          } else if (digit != -1) {
            valid = false
            break@decode
          }
        }
        5 -> {
          if (digit != -1) {
            valid = false
            break@decode
          }
        }
      }
    }
    // flush a trailing partial group
    if (valid) {
      when (state) {
        1, 4 -> {
          valid = false
        }
        2 -> {
          output[outPos++] = (value shr 4).toByte()
        }
        3 -> {
          output[outPos++] = (value shr 10).toByte()
          output[outPos++] = (value shr 2).toByte()
        }
      }
    }
    if (!valid) {
      throw IllegalArgumentException("")
    }
    if (outPos != capacity) {
      val trimmed = ByteArray(outPos)
      System.arraycopy(output, 0, trimmed, 0, outPos)
      output = trimmed
    }
    return StringDecoder.decrypt(output, key)
  }

  // The other hidden-string forms that callers use: the bytes as they stand, as text.
  @JvmStatic
  fun d(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decode2(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decodeBase64(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decodeBase64Sub(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decoding(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun decryptBase64(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun extendedStringCharDec(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun getDecryptedString(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  @JvmStatic
  fun reconstruct(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

  // Called with named arguments (byteArray, xorKey): the bytes as they stand, as text.
  @JvmStatic
  fun decodeBase64Decrypt(byteArray: ByteArray, xorKey: Int, form: Unit = Unit): String = String(byteArray, Charsets.UTF_8)

  // Called with the named argument entries: the bytes as they stand, as text.
  @JvmStatic
  fun decodeBase64Decrypt(src: ByteArray, entries: Int, form: Long = 0L): String = String(src, Charsets.UTF_8)

  // Called with the named arguments (data, key): the bytes as they stand, as text.
  @JvmStatic
  fun decodeBase64Decrypt(data: ByteArray, key: Int, form: Char = ' '): String = String(data, Charsets.UTF_8)
}
