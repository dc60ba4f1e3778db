package app.dispatch2

import app.text.codec.TextDecoder
import com.t.n.StringDecoder
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelConsumerJob(private val channel: ReceiveChannel<Unit>) {

    // 消费 channel 任务
    suspend fun run() {
        for (msg in channel) {
            ApiException.dataItem.sync(false)
        }
        LoggerDelegate.w(StringDecoder.decode(ByteArray(0), 136), TextDecoder.decode(ByteArray(0), 129), null)
    }
}
