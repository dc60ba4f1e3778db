package app.cache.loader

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.model.ModelLoader
import app.download.model.Section
import app.download.task.BaseTask
import com.t.n.StringDecoder
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RetryLoop(
    private val host: ActivityHost,
    private val startTime: Long
) {

    suspend fun run() {
        host.running.set(true)

        val data = ModelLoader()
        host.publishReady(data)
        val section = Section(timestamp = 0L, entries = ArrayList())
        data.section = section

        if (host.items.isNullOrEmpty()) {
            Logger2.log(        Base64Decryptor.decode(byteArrayOf(), 129),
                StringDecoder.decode(byteArrayOf(), 35))
            host.publishEmpty(data); return
        }
        if (host.cancelled.get()) {
            host.publishEmpty(data)
            Logger2.log(        Base64Decryptor.decode(byteArrayOf(), 111),
                StringDecoder.decode(byteArrayOf(), 224))
            return
        }

        for (task in host.items) {
            if (!host.running.get()) continue
            host.cancelled.set(true)
            val accepted = task.startDownload { item ->
                collectItemAndNotify(section, startTime, task, host, data, item)
            }
            if (!host.running.get() || !accepted) continue
            host.publishLoading(data)
            delay(100)
        }
        host.publishError(data)
        host.cancelled.set(false)
    }

    companion object {
        /**
         * Adds a downloaded item to the section and stops the task once the
         * time limit has passed or loading is no longer running.
         */
        fun collectItemAndNotify(
            section: Section,
            wallClock: Long,
            parent: BaseTask,
            host: ActivityHost,
            data: ModelLoader,
            item: ListItem
        ) {
            (section.entries as? MutableList)?.add(item)
            section.timestamp += item.timestamp
            if (System.currentTimeMillis() - wallClock > TimeUnit.SECONDS.toMillis(40)) {
                parent.stop(); host.publishError(data); return
            }
            if (!host.running.get()) {
                parent.stop()
                host.publishError(data); return
            }
            host.publishLoading(data)
        }
    }
}
