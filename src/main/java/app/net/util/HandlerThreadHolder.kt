/*
 * Lazily creates and starts one shared HandlerThread on first access.
 */
package app.net.util

import android.os.HandlerThread
import com.t.n.StringDecoder

object HandlerThreadHolder {
    val thread: HandlerThread by lazy {
        HandlerThread(StringDecoder.decode(ByteArray(0), 143)).apply { start() }
    }
}
