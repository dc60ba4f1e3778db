package ad.router.event

import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.feature.player.PlayerListener
import app.files.TextBuilders
import app.diagnostics.core.debug.DebugLog
import app.sync.state.TaggedValue
import com.t.n.StringDecoder

class PlayStateListener(val url : String, val callback: PlayerListener) : Acceptor<TaggedValue<FetchRequest>> {

    override fun accept(value: TaggedValue<FetchRequest>) {
        val events = value.kindValue;
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 214, builder, url)
        DebugLog.log(builder.append(StringDecoder.decode(byteArrayOf(), 161)).append(events).toString())
        when (events.ordinal) {
            1 -> {
                callback.onStart()
                callback.onStop()
            }
            8 -> callback.onError(
                404,
                value.label.orEmpty()
            )
            else -> {}
        }
    }
}
