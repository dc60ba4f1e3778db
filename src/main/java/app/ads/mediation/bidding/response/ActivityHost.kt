package app.ads.mediation.bidding.response

import ad.bidding.info.AdDetail
import ad.bidding.info.AdGroup
import app.layout.AdViewHolder
import app.process.AppContext
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class EventRequest(
    context: Context,
    val eventName: String,
    owner: LifecycleOwner? = null,
) : AdExtras {
    var url = ""
    var timeoutMillis: Long = 8000L
    var enabled = true
    val params = Params()
    var referrer = ""
    var listener: Options? = null
    var ready = false
        private set
    private val contextRef = WeakReference(context)
    var retryCount = 0
    private var ownerRef: WeakReference<LifecycleOwner>? =
        owner?.let { WeakReference(it) }
    var primaryTracker: AdViewHolder? = null
    var secondaryTracker: AdViewHolder? = null
    var fallbackTracker: AdViewHolder? = null

    inner class Params {
        var source = ""
        var medium = ""
        var campaign = StringDecoder.decode(byteArrayOf(), 184)
        var attribution: AdDetail? = null
        /** The ad unit and raw ad type of the ad loaded for the request. */
        var unitId = ""
        var rawType = ""

        /** The key the request's impressions are counted under: its placement. */
        fun unitKey(): String = eventName

        /** The ad type and ad group the load chose for the request. */
        private var adType = ""
        private var adGroup: AdGroup? = null

        fun getAdType(): String = adType
        fun setAdType(type: String) { adType = type }
        fun getAdGroup(): AdGroup? = adGroup
        fun setAdGroup(group: AdGroup?) { adGroup = group }

        override fun toString(): String = buildString {
            append('[')
            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 83)).append(source)
            if (!medium.isNullOrEmpty()) append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)).append(medium)
            if (!campaign.isNullOrEmpty() && campaign != Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154)) append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 241)).append(campaign)
            append(']')
        }
    }

    companion object Factory {
        @JvmStatic
        fun forEvent(eventName: String): EventRequest =
            EventRequest(AppContext.context, eventName)

        @JvmStatic
        fun forContext(context: Context, eventName: String): EventRequest =
            EventRequest(context, eventName)

        @JvmStatic
        fun withReferrer(referrer: String) =
            EventRequest(AppContext.context, "").also {
                it.referrer = referrer
            }
    }

    val owner: LifecycleOwner? get() = ownerRef?.get()

    fun lifecycleOwner(): LifecycleOwner? = owner

    fun placement(): String = eventName

    /** The ad space the request loads for: its placement. */
    fun getSpaceId(): String = eventName

    fun adConfig(): Params = params

    /** How long a session of this request may wait for its ad. */
    val refreshRate: Long get() = timeoutMillis

    /** The session's id is kept in [url], as the load task sets it there too. */
    fun setSessionId(id: String) {
        url = id
    }

    fun getContext(): Context? = contextRef.get()

    fun detachOwner(): LifecycleOwner? {
        val current = owner
        ownerRef?.clear()
        ownerRef = null
        return current
    }

    val isEventNameEmpty get() = eventName.isEmpty()

    override fun putAll(holder: MutableMap<String, Any?>): Boolean {
        val media: CharSequence? =
            params.medium.takeIf { it.isNotEmpty() }
                ?: params.source
        holder.put(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170), media
        )
        holder.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201), referrer)
        holder.put(StringDecoder.decode(byteArrayOf(), 232), params.source)
        holder.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71), params.source)
        holder.put(StringDecoder.decode(byteArrayOf(), 72), media)
        holder.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251), eventName)
        holder.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 28), url)
        return false
    }

    fun getEffectiveTimeout(): Long {
        val cfg = retryCount
        if (cfg == 0 && timeoutMillis > 10_000L) {
            return timeoutMillis
        }
        return timeoutMillis
    }

    override fun toString(): String = buildString {
        when {
            !isEventNameEmpty -> append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 60)).append(url)
                .append(StringDecoder.decode(byteArrayOf(), 117)).append(eventName)
                .append(StringDecoder.decode(byteArrayOf(), 64)).append(params).append(']')

            else -> append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 174)).append(url)
                .append(StringDecoder.decode(byteArrayOf(), 242)).append(eventName)
                .append(StringDecoder.decode(byteArrayOf(), 45)).append(params)
                .append(StringDecoder.decode(byteArrayOf(), 144))
                .append(referrer).append(']')
        }
    }

    fun resolveContext(): Context = getContext() ?: AppContext.context

    override fun put(key: String, value: Any) {
        // Nothing is stored for single entries.
    }

    fun copy(): EventRequest =
        EventRequest(resolveContext(), eventName, owner).also { new ->
            new.params.source = params.source
            new.params.medium = params.medium
            new.params.campaign = params.campaign
            new.url = url
            new.timeoutMillis = timeoutMillis
            new.retryCount = retryCount
            new.enabled = enabled
            new.referrer = referrer
            new.ready = true
        }
}
