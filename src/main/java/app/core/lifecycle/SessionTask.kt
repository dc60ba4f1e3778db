package app.core.lifecycle

import app.decode.text.bytes.impl.StringDecryptor
import ads.core.config.Session
import app.ads.mediation.bidding.response.EventRequest
import sdk.ads.api.AdStatus
import app.settings.impl.DefaultTagHolder
import app.coroutine.exception.ActiveFlag
import com.t.n.StringDecoder
import java.lang.ref.WeakReference

open class SessionTask : AdStatus {

    private val sessionId: String

    open var callback: Runnable? = null
    open var location: String = ""
    open var detail: String = ""
    open var title: String = ""
    open var owner: String = ""

    open val state = ActiveFlag()
    open var isCancelled = false

    var payload: Any? = null

    open var session: EventRequest? = null


    open var sessionRef: WeakReference<Session>? = null

    open var timeout: Long = 0

    /** The id the task is tracked under in event reports: its session id. */
    val taskId: String
        get() = sessionId

    fun sessionId(): String = sessionId

    /** The label a task is logged under: its title. */
    fun sessionLabel(): String = title

    fun resolveSession(): Session? {
        val s = sessionRef?.get() ?: return null
        return s
    }

    fun runCallbackIfReady() {
        if (!state.isActive()) return
        runCallback()
    }

    fun runCallback() {
        DefaultTagHolder.forTag(StringDecoder.decode(byteArrayOf(), 154))
            .debug("$this${StringDecoder.decode(byteArrayOf(), 113)}${callback?.hashCode()}]")
        // The callback runs at most once and is cleared afterwards.
        callback?.let {
            it.run()
            callback = null
        }
    }


    fun attachSession(session: Session) {
        this.sessionRef = WeakReference(session)
        this.session?.url = session.sessionId
    }


    companion object {
        @JvmField
        val TAG = StringDecryptor.decrypt(byteArrayOf(), 223)

        @JvmField
        val name = StringDecoder.decode(byteArrayOf(), 165)
    }

    constructor(id: Int) {
        location = StringDecoder.decode(byteArrayOf(), 134)
        this.sessionId = id.toString()
    }

    constructor(sessionId: String) {
        location = StringDecryptor.decrypt(byteArrayOf(), 143)
        this.sessionId = sessionId
    }

    override fun toString(): String {
        return if (getErrorCode().isNullOrEmpty()) {
            "${StringDecryptor.decrypt(byteArrayOf(), 60)}${getErrorMessage()}]"
        } else "${StringDecryptor.decrypt(byteArrayOf(), 120)}${getErrorMessage()}${StringDecoder.decode(byteArrayOf(), 146)}${getErrorCode()}]"
    }

    override fun getErrorCode(): String {
        return this.title
    }

    override fun getErrorMessage(): String {
        return this.sessionId
    }

    override fun isDone(): Boolean {
        return state.get()
    }

}
