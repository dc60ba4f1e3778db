/*
 * Implements EventSender by turning each call into a single ConfigStore.log call. Each call gets a
 * tag from a decoder and builds its message in a fresh StringBuilder through TextBuilders helpers
 * that append the call's arguments. No state is kept between calls, so the methods can run in any
 * order. init only logs and does not have to run first.
 */
package ads.tracking.events

import android.app.Application
import app.image.loader.config.ConfigStore
import app.ads.tracking.analytics.logging.log
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

class RemoteLogger : EventSender {

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123)
    }

    override fun init(application: Application) {
        ConfigStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 74),
            StringDecoder.decode(
                byteArrayOf(),
                104
            )
        )
    }

    override fun send(message: String) {
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 78)
        val builder = StringBuilder()
        ConfigStore.log(
            tag,
            TextBuilders.appendStringPlain(byteArrayOf(), 63, builder, message)
        )
    }

    override fun trackEvent(
        eventName: String,
        params: Map<String, String>
    ) {
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76)
        val builder = StringBuilder()
        // The event name goes in first. A decoded separator and the map's toString form are then
        // appended to the same builder before it is logged.
        TextBuilders.appendStringLine(byteArrayOf(), 135, builder, eventName)
        ConfigStore.log(
            tag,
            builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228))
                .append(params).toString()
        )
    }

    override fun recordEvent(
        screenName: String,
        action: String,
        label: String,
        params: Map<String, Any?>
    ) {
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100)
        val builder = StringBuilder()
        // Pieces land in this order: screen name, a decoded separator, params, action, and finally
        // label through appendStringPlain, whose returned string is the logged message.
        TextBuilders.appendStringLine(byteArrayOf(), 61, builder, screenName)
        builder.append(StringDecoder.decode(byteArrayOf(), 162))
        builder.append(params)
        TextBuilders.appendStringLine(byteArrayOf(), 70, builder, action)
        ConfigStore.log(
            tag,
            TextBuilders.appendStringPlain(byteArrayOf(), 39, builder, label)
        )
    }

    /**
     * This setter and the two below only log. The value is formatted into a new builder by
     * appendIntBuilt, and nothing is stored or applied.
     */
    override fun setLogLevel(id: Int) {
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157)
        val builder = StringBuilder()
        ConfigStore.log(
            tag,
            TextBuilders.appendIntBuilt(byteArrayOf(), 51, builder, id)
        )
    }

    override fun setBatchSize(value: Int) {
        val tag = StringDecoder.decode(
            byteArrayOf(),
            6
        )
        val builder = StringBuilder()
        ConfigStore.log(
            tag,
            TextBuilders.appendIntBuilt(byteArrayOf(), 89, builder, value)
        )
    }

    override fun setSampleRate(number: Int) {
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)
        val builder = StringBuilder()
        ConfigStore.log(
            tag,
            TextBuilders.appendIntBuilt(byteArrayOf(), 113, builder, number)
        )
    }
}
