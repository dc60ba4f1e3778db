package ad.router.event

import app.diagnostics.core.debug.DebugLog
import app.download.model.Acceptor
import app.feature.player.AdListener
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.files.TextBuilders
import app.sync.state.TaggedValue
import com.t.n.StringDecoder

class AdEventDispatcher(
    @JvmField val tag: String,
    @JvmField val listener: AdListener
) : Acceptor<TaggedValue<FetchRequest>> {

    override fun accept(event: TaggedValue<FetchRequest>) {
        val typeEvent = event.kindValue
        val builder = StringBuilder()
        TextBuilders.appendPrefixed(byteArrayOf(), 18, builder, tag)
        DebugLog.log(builder.append(StringDecoder.decode(byteArrayOf(), 190)).append(typeEvent).toString())
        val type = typeEvent
        when (type) {
            FlowState.AdLoaded -> {
                val mediaInfo = event.payload.toMediaInfo()
                listener.onAdLoaded(mediaInfo)
            }

            FlowState.AdImpression ->
                listener.onAdImpression()

            FlowState.AdClicked ->
                listener.onAdClicked()

            FlowState.AdClosed ->
                listener.onAdClosed()

            FlowState.AdFailed ->
                listener.onAdFailed(
                    404,
                    event.label.orEmpty()
                )

            else -> { }
        }
    }
}
