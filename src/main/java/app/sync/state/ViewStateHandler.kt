package app.sync.state

import android.content.Context
import android.view.View
import app.core.sdk.feature.logging.log
import app.share.settings.TokenStore
import app.fetch.request.Descriptor
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.download.model.Acceptor
import app.files.TextBuilders
import app.text.decode.impl.cipher.StringCipher
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewStateHandler(context: Context) {

    lateinit var state: Descriptor
    lateinit var settings: PopupItem
    lateinit var currentEvent: FetchRequest
    private var view: View? = null

    var listener: Acceptor<TaggedValue<FetchRequest>>? = null

    var disposed = AtomicBoolean(false)

    fun bind(descriptor: Descriptor, settings: PopupItem) {
        this.state = descriptor
        this.settings = settings
        this.currentEvent = FetchRequest(descriptor.key)
    }

    fun attachView(view: View, listener: Acceptor<TaggedValue<FetchRequest>>) {
        this.view = view
        this.listener = listener
    }

    open fun dispose() {
        disposed.set(true)
        listener = null
        view = null
    }

    fun dispatchState(flowState: FlowState, msg: String) {
        TokenStore.instance.log(
            StringCipher.decode(byteArrayOf(), 1),
            TextBuilders.appendDecoded(
                byteArrayOf(), 2,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 190)).append(flowState),
                msg
            )
        )

        val ordinal = flowState.ordinal
        if (ordinal == 7 || ordinal == 8) {
            // These states end the handler: dispose it and hide its view
            val attachedView = view
            dispose()
            attachedView?.visibility = View.GONE
        }
        listener?.accept(TaggedValue(currentEvent, flowState, msg))
    }

    abstract fun release()

    fun isDisposed(): Boolean {
        return disposed.get()
    }

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(byteArrayOf(), 76)
    }
}
