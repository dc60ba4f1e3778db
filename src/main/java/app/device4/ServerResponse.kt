package app.device4

import org.json.JSONObject

/** The data that the analytics service answers to a RemoteFetchTask, kept as the service sent it. */
class ServerResponse : BaseJsonModel(), ResultModel {
    var json = JSONObject()

    override fun fromJson(`object`: JSONObject) {
        json = `object`
    }

    override fun toJson(): JSONObject = json
}
