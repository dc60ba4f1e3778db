package app.select.filter

import app.analytics.events5.EventReporter
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.sdk.internal.util.EventCodeParser
import app.settings.impl.DefaultTagHolder
import com.t.n.StringDecoder
import sdk.ads.api.instance.AdInstance

object TaskReporter {

    @JvmStatic
    fun checksum(text: String): Int {
        return EventCodeParser.parseState(text)
    }

    fun start(ad: AdInstance, index: Int): Boolean {
        if (!ad.isValid) return false
        ad.isEnabled(index)
        EventReporter.report(ad, StringDecoder.decode(byteArrayOf(), 136))
        val logger = DefaultTagHolder.instance.subLogger(StringDecoder.decode(byteArrayOf(), 253))
        val tag = StringDecoder.decode(byteArrayOf(), 167) + ad.aid + "]"
        val builder = StringBuilder()
        TextBuilders.appendInt(byteArrayOf(), 211, builder, index)
        logger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 91)).append(ad).toString())
        return true
    }

    fun updateStatus(ad: AdInstance, index: Int, status: Int, message: String, type: String): Boolean {
        if (!ad.isValid) return false
        ad.check(index, status, message)
        // The reported event depends on the completion type
        if (type == StringDecoder.decode(byteArrayOf(), 70)) {
            EventReporter.report(ad, Base64Decryptor.decrypt(byteArrayOf(), 113))
        } else if (type == Base64Decryptor.decrypt(byteArrayOf(), 109)) {
            EventReporter.report(ad, Base64Decryptor.decrypt(byteArrayOf(), 162))
        } else {
            EventReporter.report(ad, Base64Decryptor.decrypt(byteArrayOf(), 94))
        }
        val logger = DefaultTagHolder.instance.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 126))
        val tag = Base64Decryptor.decrypt(byteArrayOf(), 85) + ad.aid + "]"
        val builder = StringBuilder()
        TextBuilders.appendInt(byteArrayOf(), 65, builder, index)
        TextBuilders.appendString(byteArrayOf(), 60, builder, type)
        logger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 105)).append(ad).toString())
        return true
    }
}
