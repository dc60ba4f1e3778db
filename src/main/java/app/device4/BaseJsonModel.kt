package app.device4

import org.json.JSONObject

/** A record of the analytics reports that reads itself from JSON and writes itself as JSON. */
abstract class BaseJsonModel {
    abstract fun fromJson(`object`: JSONObject)

    abstract fun toJson(): JSONObject
}
