/*
 * Fans messages, alerts and log records out to registered Logger3 listeners on one background
 * handler thread. Callers may post from any thread: each post queues a task that walks the
 * listeners in order, so callbacks run one at a time and never on the caller's thread. The thread
 * and handler are created lazily on the first post.
 */
package app.ipinfo

import android.os.Handler
import android.os.HandlerThread
import app.AppLog
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

object LogDispatcher {

    private val threadLazy = lazy {
        // Started inside the lazy block so its looper exists before the handler reads it.
        HandlerThread(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171)).apply {
            start()
        }
    }

    private val handlerLazy = lazy {
        Handler(threadLazy.value.looper)
    }

    /**
     * Copy-on-write, so listeners can be added or removed while a delivery loop is iterating
     * without an exception.
     */
    private val listeners = CopyOnWriteArrayList<Logger3>()

    fun postMessage(message: String) {
        handlerLazy.value.post {
            for (listener in listeners) {
                try {
                    listener.onMessage(message)
                } catch (e: Exception) {
                    AppLog.instance.logError(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 91),
                        StringDecoder.decode(byteArrayOf(), 131),
                        e
                    )
                }
            }
        }
    }

    /**
     * addIfAbsent keeps a listener from being registered twice and called twice per post.
     */
    fun addListener(l: Logger3) = listeners.addIfAbsent(l)

    fun postAlert(message: String) {
        handlerLazy.value.post {
            for (listener in listeners) {
                try {
                    listener.onAlert(message)
                } catch (e: Exception) {
                    AppLog.instance.logError(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53),
                        StringDecoder.decode(byteArrayOf(), 175),
                        e
                    )
                }
            }
        }
    }

    fun postLog(message: String, isSuccess: Boolean, throwable: Throwable?) {
        handlerLazy.value.post {
            for (l in listeners) {
                try {
                    l.onLog(message, isSuccess, throwable)
                } catch (e: Exception) {
                    AppLog.instance.logError(
                        StringDecoder.decode(byteArrayOf(), 30),
                        StringDecoder.decode(byteArrayOf(), 12),
                        e
                    )
                }
            }
        }
    }

    fun removeListener(l: Logger3) = listeners.remove(l)
}
