/*
 * Converts a timer configuration, made of a type code, a maximum count and an interval, between
 * model fields and JSON. Missing values are read as 0 and only the non-zero ones are written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ThreadTimerConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((com.kwad.sdk.core.threads.ThreadTimerConfig) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.sdk.core.threads.ThreadTimerConfig threadTimerConfig, JSONObject jsonObject) {
        // A null object returns at once, keeping whatever values the model already holds.
        if (jsonObject == null) {
            return;
        }
        threadTimerConfig.timerType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104));
        threadTimerConfig.maxCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 66));
        // Only the interval is read with optLong, so it can exceed the int range that limits the
        // type and count.
        threadTimerConfig.interval = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 25));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((com.kwad.sdk.core.threads.ThreadTimerConfig) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(com.kwad.sdk.core.threads.ThreadTimerConfig threadTimerConfig, JSONObject jsonObject) {
        com.kwad.sdk.core.threads.ThreadTimerConfig model = threadTimerConfig;
        JSONObject output = jsonObject;
        // A null target gets a new JSONObject; otherwise the given object is filled and returned.
        if (output == null) {
            output = new JSONObject();
        }
        // Skipping zeros loses nothing on parse, because an absent key also yields 0 from optInt
        // and optLong.
        if (model.timerType != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 4), model.timerType);
        }
        if (model.maxCount != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 216), model.maxCount);
        }
        if (model.interval != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 38), model.interval);
        }
        return output;
    }
}
