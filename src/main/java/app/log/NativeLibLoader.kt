/*
 * Loads two native libraries, in order, when constructed, and System.loadLibrary throws
 * UnsatisfiedLinkError if either is missing.
 */
package app.log

import app.decode.Base64Decryptor
import com.strings.codec.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

internal class NativeLibLoader {
  companion object {
    @JvmField
    val loadFlag = 0

    init {
      Base64Decryptor.decrypt(byteArrayOf(), 97)
    }
  }

  init {
    System.loadLibrary(StringDecoder.decode(byteArrayOf(), 85))
    System.loadLibrary(StringDecoder.decode(byteArrayOf(), 140))
  }

  val counter by lazy {
    // Math.random() is below 1, so the seed lies in 0..65534.
    val seed = (Math.random() * 65535).toInt()
    AtomicInteger(seed)
  }
}
