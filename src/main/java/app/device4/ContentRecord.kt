package app.device4

import org.json.JSONObject

/** The data that the analytics service answers to a ReportSender or a RemoteFetchTask, kept as the service sent it. */
class ContentRecord : BaseJsonModel(), ResultModel {
    var json = JSONObject()

    override fun fromJson(`object`: JSONObject) {
        json = `object`
    }

    override fun toJson(): JSONObject = json
}
