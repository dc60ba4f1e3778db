/*
 * Lazily creates one shared HandlerThread and a coroutine dispatcher that posts work to its
 * looper, so reading mainDispatcher first also starts the thread.
 */
package app.threading

import android.os.Handler
import android.os.HandlerThread
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlinx.coroutines.android.asCoroutineDispatcher

object SchedulerHolder {
    // Started on first use; its looper backs the dispatcher below
    val handlerThread: HandlerThread by lazy {
        HandlerThread(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188), -1).apply { start() }
    }

    val mainDispatcher by lazy {
        // The dispatcher's name is produced by StringDecoder.
        Handler(handlerThread.looper).asCoroutineDispatcher(StringDecoder.decode(byteArrayOf(), 199))
    }
}
