package app.analytics.tracker

import android.app.Application
import ads.tracking.events.ApiException
import ads.tracking.events.ConfigBuilder
import analytics.dispatch.EventDispatcher
import app.config.ConfigStore
import app.decode.Base64Decryptor
import app.decode.text.StringConcat
import app.logging.debug
import app.logging.warn
import app.tracking.core.device.ParamsBuilder
import com.t.n.StringDecoder

class AnalyticsTracker : ApiException {

    companion object {
        @JvmField
        val ANALYTICS_TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188)
    }

    override fun initialize(application: Application) {
    }

    override fun setMaxRetries(retries: Int) {
    }

    override fun setDispatchInterval(intervalMs: Int) {
    }

    override fun setFlushThreshold(threshold: Int) {
    }

    override fun logEvent(name: String, params: Map<String, String>) {
        val category = StringDecoder.decode(byteArrayOf(), 43)
        val action   = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33)
        sendEvent(name, category, action, params)
    }

    override fun sendEvent(name: String, category: String, action: String, params: Map<String, Any>) {
        val filter = ConfigBuilder.getInstance().delegate
        // Events matched by the filter are only logged, not dispatched
        if (filter != null && filter.hasParam(name)) {
            ConfigStore.instance.warn(
                StringDecoder.decode(byteArrayOf(), 238),
                StringConcat.appendDecodedOnly(byteArrayOf(), 147, StringConcat.begin(name))
            )
            return
        }
        val enriched = ParamsBuilder.buildParams(false)
        val merged = LinkedHashMap<String, Any>()
        merged.putAll(params)
        merged.putAll(enriched)
        ConfigStore.instance.debug(
            StringDecoder.decode(byteArrayOf(), 88),
            StringConcat.begin(name).append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)).append(merged).toString()
        )
        EventDispatcher.getInstance().logEvent(name, category, action, merged)
    }

    override fun send(name: String) {
        logEvent(name, HashMap())
    }
}
