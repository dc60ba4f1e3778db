package app.analytics.events3

import com.google.gson.JsonArray
import com.google.gson.JsonElement

class SyncPosition {
    var pageIndex: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0

    fun fromJsonArray(element: JsonElement) {
        val jsonArray = element.asJsonArray
        pageIndex = jsonArray[0].asJsonPrimitive.asInt
        startTime = jsonArray[1].asJsonPrimitive.asLong
        endTime = jsonArray[2].asJsonPrimitive.asLong
    }

    fun toJsonString(): String {
        val array = JsonArray()
        array.add(pageIndex)
        array.add(startTime)
        array.add(endTime)
        return array.toString()
    }
}
