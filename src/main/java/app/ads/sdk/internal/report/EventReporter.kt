package app.ads.sdk.internal.report

import analytics.dispatch.EventDispatcher2
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.EventRequest
import app.ads.sdk.api.session.ad.AdUnit
import com.t.n.StringDecoder

/** Reports the sessions' show events to the event dispatcher, with the request's parameters. */
object EventReporter {

    private val KEY_SUBJECT get() = StringDecoder.decode(byteArrayOf(), 31)
    private val KEY_PLACEMENT get() = StringDecoder.decode(byteArrayOf(), 32)
    private val KEY_STATE get() = StringDecoder.decode(byteArrayOf(), 33)
    private val KEY_CODE get() = StringDecoder.decode(byteArrayOf(), 34)
    private val KEY_MESSAGE get() = StringDecoder.decode(byteArrayOf(), 35)
    private val KEY_AID get() = StringDecoder.decode(byteArrayOf(), 36)
    private val KEY_TYPE get() = StringDecoder.decode(byteArrayOf(), 37)

    /** Reports [event] of the request [settings]. */
    fun report(settings: EventRequest, event: String, extras: MutableMap<String, Any> = ArrayMap()) {
        val params = ArrayMap<String, Any?>()
        settings.putAll(params)
        params.putAll(extras)
        dispatch(event, params)
    }

    /** Reports [event] about [subject] (a session or an ad) on [placement]. */
    fun track(subject: Any, event: String, placement: String, extras: Map<String, Any>) {
        val params = ArrayMap<String, Any?>()
        params[KEY_SUBJECT] = subject.toString()
        params[KEY_PLACEMENT] = placement
        params.putAll(extras)
        dispatch(event, params)
    }

    /** Adds a failure's [code] and [message] to [extras]. */
    fun putError(code: Int, message: String, extras: MutableMap<String, Any>) {
        extras[KEY_CODE] = code.toString()
        extras[KEY_MESSAGE] = message
    }

    /** Reports how the show of [ad] ended. */
    fun reportResult(ad: AdUnit, state: AdEvent, settings: EventRequest, extras: MutableMap<String, Any>) {
        extras[KEY_STATE] = state.name
        extras[KEY_AID] = ad.aid
        extras[KEY_TYPE] = ad.rawType
        report(settings, state.name, extras)
    }

    /** The lifecycle state of [owner], as the reports name it. */
    fun describe(owner: LifecycleOwner?): String {
        val state = owner?.lifecycle?.currentState ?: return StringDecoder.decode(byteArrayOf(), 38)
        return if (state.isAtLeast(Lifecycle.State.RESUMED)) Lifecycle.State.RESUMED.name else state.name
    }

    private fun dispatch(event: String, params: Map<String, Any?>) {
        val values = HashMap<String, String>(params.size)
        for ((key, value) in params) {
            if (value != null) values[key] = value.toString()
        }
        EventDispatcher2.getInstance().dispatch(event, values)
    }
}
