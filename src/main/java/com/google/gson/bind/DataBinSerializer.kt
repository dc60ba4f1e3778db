/*
 * Gson calls serialize for each EventData it writes: the seven scalar fields go out as properties
 * under fixed keys, then the payload goes in as a JSON element.
 */
package com.google.gson.bind

import app.data.local.EventData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Writes an uploaded event: its fields, and its payload as a JSON object (not as text). */
class DataBinSerializer : JsonSerializer<EventData> {
    override fun serialize(src: EventData, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.addProperty("title", src.title)
        json.addProperty("category", src.category)
        json.addProperty("type", src.type)
        json.addProperty("message", src.message)
        json.addProperty("timestamp", src.timestamp)
        json.addProperty("duration", src.duration)
        json.addProperty("sequence", src.sequence)
        // A Kotlin null payload becomes an empty object {} rather than JSON null.
        json.add("payload", src.payload ?: JsonObject())
        return json
    }
}
