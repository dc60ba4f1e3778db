/*
 * Converts a thread pool configuration between model fields and JSON: a name, an enable flag
 * stored as an int, pool and queue sizes, timing values, a priority and a report ratio. Parsing
 * fills each field with optInt, optLong or optString, so a missing or unconvertible value becomes
 * 0 or an empty string. Serializing leaves out exactly those default values, because an absent key
 * reads back as the same default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ThreadConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((com.kwad.sdk.core.threads.ThreadConfig) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.sdk.core.threads.ThreadConfig threadConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        threadConfig.name = jsonObject.optString(StringDecoder.decode(new byte[]{}, 250));
        // A JSON null read through optString yields the text "null", which is cleared to "" so it
        // matches the missing-key default.
        if (JSONObject.NULL.toString().equals(threadConfig.name)) {
            threadConfig.name = "";
        }
        // optInt truncates fractional numbers and parses numeric strings, so 2.7 and "2.7" both
        // read as 2, while a non-numeric value reads as 0; this holds for every optInt field here.
        threadConfig.enable = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106));
        threadConfig.corePoolSize = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 58));
        threadConfig.maxPoolSize = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
        threadConfig.queueSize = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217));
        // The four time values use optLong, so they can go past the int range, while the sizes,
        // priority and ratio are limited to int.
        threadConfig.keepAliveTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 73));
        threadConfig.delay = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112));
        threadConfig.interval = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208));
        threadConfig.priority = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71));
        threadConfig.timeout = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
        threadConfig.reportRatio = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 251));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((com.kwad.sdk.core.threads.ThreadConfig) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(com.kwad.sdk.core.threads.ThreadConfig threadConfig, JSONObject jsonObject) {
        com.kwad.sdk.core.threads.ThreadConfig model = threadConfig;
        // A caller-supplied object receives the keys in place and is returned; null gets a new
        // object.
        JSONObject output = jsonObject;
        if (output == null) {
            output = new JSONObject();
        }
        // The name is omitted when it is null or empty, and either case reads back as an empty
        // string.
        if (!(model.name == null || model.name.equals(""))) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), model.name);
        }
        // Each numeric field is written only when non-zero, so a field left at 0 produces no key,
        // and an all-default config yields an empty new JSONObject.
        if (model.enable != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), model.enable);
        }
        if (model.corePoolSize != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), model.corePoolSize);
        }
        if (model.maxPoolSize != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 227), model.maxPoolSize);
        }
        if (model.queueSize != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11), model.queueSize);
        }
        if (model.keepAliveTime != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171), model.keepAliveTime);
        }
        if (model.delay != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9), model.delay);
        }
        if (model.interval != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 92), model.interval);
        }
        if (model.priority != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), model.priority);
        }
        if (model.timeout != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 57), model.timeout);
        }
        if (model.reportRatio != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 156), model.reportRatio);
        }
        return output;
    }
}
