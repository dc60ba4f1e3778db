package app.cache.loader

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.model.Track
import com.t.n.StringDecoder

class NotifyLoop(
    private val host: ActivityHost,
    private val onPlayableReady: (Track) -> Unit
) {
    suspend fun run() {
        if (host.items.isNullOrEmpty()) {
            Logger2.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    70
                ),
                Base64Decryptor.decode(
                    byteArrayOf(),
                    140
                )
            ); return
        } else if (host.cancelled.get()) {
            Logger2.log(
                Base64Decryptor.decode(
                    byteArrayOf(),
                    222
                ),
                Base64Decryptor.decode(
                    byteArrayOf(),
                    182
                )
            ); return
        } else {
            host.items.forEach { task ->
                if (!host.running.get()) {
                    return@forEach
                } else {
                    host.cancelled.set(true)
                    task.startDownload { item: ListItem ->
                        notifyEach(
                            host,
                            onPlayableReady,
                            item
                        )
                    }
                }
            }
            host.cancelled.set(false)
        }
    }

    companion object {
        private fun notifyEach(host: ActivityHost, sink: (Track) -> Unit, item: ListItem?) {
            item?.items?.let { list ->
                list.iterator()?.let { iterator ->
                    while (iterator.hasNext()) {
                        val track: Track = iterator.next()
                        if (host.canPlay(track)) {
                            sink(track)
                        }
                    }
                }
            }
        }
    }
}
