package com.google.gson.bind

import app.ipinfo.IpInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads an IP lookup answer: a JSON object gives its fields, anything else an empty answer. */
class RPCDeserializer : JsonDeserializer<IpInfo> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IpInfo {
        if (!json.isJsonObject) return IpInfo()
        return plain.fromJson(json, IpInfo::class.java) ?: IpInfo()
    }

    private val plain = Gson()
}
