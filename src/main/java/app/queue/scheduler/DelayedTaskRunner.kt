package app.queue.scheduler

import android.os.Handler
import androidx.collection.LruCache
import androidx.collection.SparseArrayCompat
import app.core.lifecycle.AppBootstrap
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.TaggedLogger
import app.select.filter.FilterSelector
import app.session.dispatch.EventDispatcher
import com.t.n.StringDecoder

class DelayedTaskRunner {

    private val handler = Handler(AppBootstrap.getThread().looper)
    private val pendingTasks = SparseArrayCompat<DelayedTask>(CAPACITY)
    private val recentKeys: LruCache<String, Any> = LruCache(CAPACITY)

    fun cancel(key: String) {
        TaggedLogger.getLogger(
            Base64Decryptor.decrypt(byteArrayOf(), 165)
        ).divider(
            StringDecoder.decode(byteArrayOf(), 252),
            TextBuilders.appendDecodedAndClose(byteArrayOf(), 116, StringBuilder(), key, ']')
        )

        synchronized(pendingTasks) {
            val task = pendingTasks[key.hashCode()]
            if (task != null) {
                handler.removeCallbacks(task)
            } else {
                // Remember the cancellation so a later schedule for this key is skipped
                recentKeys.put(key, this)
            }
        }
    }

    fun schedule(key: String, action: EventDispatcher, delay: Long) {
        val logger = TaggedLogger.getLogger(Base64Decryptor.decrypt(byteArrayOf(), 181))
        val tag = StringDecoder.decode(byteArrayOf(), 71)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 164, builder, key)
        logger.divider(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 45)).append(delay).append(']').toString()
        )
        synchronized(pendingTasks) {
            if (recentKeys.get(key) != null) {
                recentKeys.remove(key)
                TaggedLogger.getLogger(
                    Base64Decryptor.decrypt(byteArrayOf(), 165)
                ).divider(
                    Base64Decryptor.decrypt(byteArrayOf(), 210),
                    StringDecoder.decode(byteArrayOf(), 54) + key + Base64Decryptor.decrypt(byteArrayOf(), 186)
                )
            } else {
                val task = DelayedTask(key, action)
                pendingTasks.get(key.hashCode())?.let { handler.removeCallbacks(it) }
                pendingTasks.put(key.hashCode(), task)
                handler.postDelayed(task, delay + 1_000)
            }
        }
    }

    class DelayedTask(private val key: String, private val action: EventDispatcher) :
        Runnable {
        override fun run() {
            val session = AppBootstrap.createSession()
            TaggedLogger.getLogger(
                StringDecoder.decode(byteArrayOf(), 49)
            ).divider(
                session.toString(),
                StringDecoder.decode(byteArrayOf(), 36)
            )
            FilterSelector(session, action).start()
        }
    }
}

private const val CAPACITY = 32
