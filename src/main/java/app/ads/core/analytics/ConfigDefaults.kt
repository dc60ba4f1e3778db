/*
 * Takes calls from two listener interfaces and writes each one to a debug sub-logger, without
 * forwarding it anywhere. The setters log the number they receive, and send logs the event text.
 * write and logEvent first log a one-line summary of the event name and the field count. Only when
 * the dispatcher reports itself enabled do they go on to build a full dump of every key and value
 * through logWithFields. The instance holds no state besides its logger, so calls can arrive in
 * any order.
 */
package app.ads.core.analytics

import analytics.dispatch.EventDispatcher
import analytics.dispatch.Sink2 as EventSink
import analytics.dispatch.ReportWriter as EventTracker
import app.settings.impl.DefaultTagHolder
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

internal class ConfigDefaults : EventSink, EventTracker {

    private val adsLogger = DefaultTagHolder.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 227))

    override fun setMinLevel(level: Int) {
        adsLogger.debug(
            StringDecoder.decode(byteArrayOf(), 31),
            TextBuilders.decodedWithNumber(byteArrayOf(), 86, StringBuilder(), level)
        )
    }

    override fun setMaxBatchSize(size: Int) {
        adsLogger.debug(
            Base64Decryptor.decrypt(byteArrayOf(), 135),
            TextBuilders.decodedWithNumber(byteArrayOf(), 127, StringBuilder(), size)
        )
    }

    /**
     * A null fields map is logged with a count of 0 and yields a dump with only the header.
     */
    override fun write(event: String, fields: Map<String, Any?>?) {
        val builder = StringBuilder()
        TextBuilders.appendDecodedText(byteArrayOf(), 172, builder, event)
        adsLogger.debug(
            StringDecoder.decode(byteArrayOf(), 162),
            TextBuilders.appendNumberAndChar(
                builder.append(Base64Decryptor.decrypt(byteArrayOf(), 189)),
                fields?.size ?: 0,
                ']'
            )
        )
        // The per-field dump is built only while the dispatcher is enabled, so a disabled
        // dispatcher costs just the summary line.
        if (EventDispatcher.getInstanceLazy().isEnabled()) {
            logWithFields(event, fields)
        }
    }

    override fun setRetryCount(count: Int) {
        adsLogger.debug(
            StringDecoder.decode(byteArrayOf(), 74),
            TextBuilders.decodedWithNumber(byteArrayOf(), 253, StringBuilder(), count)
        )
    }

    /**
     * spot and action are never used: only scene and the size and contents of props reach the log.
     */
    override fun logEvent(scene: String, spot: String, action: String, props: Map<String, Any?>) {
        val builder = StringBuilder()
        TextBuilders.appendDecodedText(byteArrayOf(), 194, builder, scene)
        adsLogger.debug(
            StringDecoder.decode(byteArrayOf(), 233),
            builder.append(Base64Decryptor.decrypt(byteArrayOf(), 39)).append(props.size).append(']').toString()
        )
        if (EventDispatcher.getInstanceLazy().isEnabled()) {
            logWithFields(scene, props)
        }
    }

    override fun send(event: String) {
        adsLogger.debug(Base64Decryptor.decrypt(byteArrayOf(), 17), event)
    }

    override fun flush() {}

    private fun logWithFields(event: String, fields: Map<String, Any?>?) {
        // 320 only presizes the buffer, and the builder still grows for larger maps.
        val sb = StringBuilder(320)
        TextBuilders.appendDecodedText(byteArrayOf(), 142, sb, event)
        sb.append(Base64Decryptor.decrypt(byteArrayOf(), 209))
        // Entries are appended in the map's own iteration order, and each value goes through
        // StringBuilder.append, so a null value is written as the text "null".
        fields?.forEach { (k, v) ->
            sb.append(StringDecoder.decode(byteArrayOf(), 128))
                .append(k)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 233))
                .append(v)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 209))
                .append(StringDecoder.decode(byteArrayOf(), 204))
        }
        adsLogger.debug(StringDecoder.decode(byteArrayOf(), 136), sb.toString())
    }
}
