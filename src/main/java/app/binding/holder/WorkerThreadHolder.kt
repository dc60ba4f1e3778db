/*
 * Creates and starts one HandlerThread on first access, and every later access reuses that same
 * running thread.
 */
package app.binding.holder

import android.os.HandlerThread
import com.strings.codec.StringDecoder

internal object WorkerThreadHolder {
  val handlerThread by lazy {
    HandlerThread(StringDecoder.decode(byteArrayOf(), 104)).apply { start() }
  }
}
