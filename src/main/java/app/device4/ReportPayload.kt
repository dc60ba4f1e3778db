package app.device4

import com.t.n.StringDecoder
import app.files.codec.strings.decode.TextDecoder
import app.files.TextBuilders
import org.json.JSONObject

class ReportPayload : BaseJsonModel() {
    var title: String? = ""
    var appId: String? = null
    var deviceId: String? = null
    var userId: String? = null
    var message: String? = ""
    var region: String? = null
    var appVersion: String? = null
    var osName: String? = null
    var channel: String? = null
    var sessionId: String? = null
    var osVersion: String? = null
    var model: String? = null
    var eventName: String? = null
    var separator: String? = null
    var isDebug: Boolean = false
    var isEncrypted: Boolean = false
    var extra: String? = ""
    var detail: String? = ""

    override fun fromJson(`object`: JSONObject) {
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(
            StringDecoder.decode( byteArrayOf(), 88),
            this.title
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 186),
            this.appId
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 186),
            this.deviceId
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 18),
            this.userId
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 102),
            this.message
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 94),
            this.region
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 69),
            null
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 207),
            this.appVersion
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 20),
            this.osName
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 102),
            this.channel
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 189),
            this.sessionId
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 102),
            this.osVersion
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 49),
            this.model
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 0),
            this.eventName
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 33),
            this.separator
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 88),
            this.isDebug
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 81),
            this.isEncrypted
        )
        json.put(
            StringDecoder.decode( byteArrayOf(), 142),
            this.extra
        )
        json.put(
            TextDecoder.decode( byteArrayOf(), 39),
            this.detail
        )
        return json
    }

    override fun toString(): String {
        val sb = PrefUtils.newLogBuilder(
            TextDecoder.decode( byteArrayOf(), 165)
        )
        sb.append(title)
            .append(
                TextDecoder.decode( byteArrayOf(), 244)
            )
            .append(appId)
            .append(
                TextDecoder.decode( byteArrayOf(), 27)
            )
            .append(deviceId)
            .append(
                StringDecoder.decode( byteArrayOf(), 100)
            )
            .append(userId)
            .append(
                StringDecoder.decode( byteArrayOf(), 128)
            )
            .append(message)
        TextBuilders.appendObjectField(byteArrayOf(), 241, sb, null)
        return TextBuilders.finish(
            sb.append(
                StringDecoder.decode( byteArrayOf(), 162)
            )
                .append(isDebug)
                .append(
                    StringDecoder.decode( byteArrayOf(), 155)
                )
                .append(isEncrypted)
                .append(
                    StringDecoder.decode( byteArrayOf(), 231)
                )
                .append(extra)
                .append(
                    TextDecoder.decode( byteArrayOf(), 69)
                )
                .append(detail)
                .append(
                    StringDecoder.decode( byteArrayOf(), 149)
                )
                .append(region)
                .append(
                    TextDecoder.decode( byteArrayOf(), 185)
                )
                .append(appVersion)
                .append(
                    TextDecoder.decode( byteArrayOf(), 21)
                )
                .append(osName)
                .append(
                    TextDecoder.decode( byteArrayOf(), 211)
                )
                .append(channel)
                .append(
                    TextDecoder.decode( byteArrayOf(), 27)
                )
                .append(sessionId)
                .append(
                    StringDecoder.decode( byteArrayOf(), 50)
                )
                .append(osVersion)
                .append(
                    StringDecoder.decode( byteArrayOf(), 123)
                )
                .append(model)
                .append(
                    TextDecoder.decode( byteArrayOf(), 168)
                )
                .append(eventName)
                .append(
                    StringDecoder.decode( byteArrayOf(), 124)
                ),
            separator,
            ')'
        )
    }
}
