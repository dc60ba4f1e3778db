package app.net.timing

import android.os.Handler
import android.os.Looper
import app.coroutine.exception.ActiveFlag
import app.decode.Base64Decryptor
import app.device3.SharedStringStore
import app.log.TaggedLogger
import app.sdk.internal.util.DelayedTicker
import java.util.concurrent.atomic.AtomicBoolean

open class MainThreadRetryer {
    private var paused = false
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val ready = AtomicBoolean()
    val retryPolicy = ActiveFlag()

    var retryDelayMs = 3000L

    val isReady: Boolean
        get() = ready.get()

    fun runWhenReady(task: Runnable) {
        if (isReady) {
            task.run()
            return
        }

        // Polls every 50 ms until ready; gives up once retryDelayMs has elapsed.
        DelayedTicker(50L, object : DelayedTicker.TickCondition {
            override fun check(elapsed: Long, tick: Int): Boolean {
                if (isReady) {
                    if (!isPaused) {
                        task.run()
                    } else {
                        mainHandler.post(task)
                    }
                    return true
                }

                if (elapsed >= retryDelayMs) {
                    TaggedLogger.log(
                        SharedStringStore.getInstance(),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 255)
                    )
                    return true
                }
                return false
            }
        }).start()
    }

    val isPaused: Boolean
        get() = paused

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun setReady(ready: Boolean) {
        this.ready.compareAndSet(!ready, ready)
        if (!ready) {
            retryPolicy.reset()
        }
    }
}
