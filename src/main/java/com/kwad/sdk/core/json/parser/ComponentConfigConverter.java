/*
 * Converts a ComponentConfig to and from a JSONObject, carrying an int versionCode and a long
 * updateTime. parseJson assigns both fields and treats a null object as a no-op. toJson writes
 * each field only when it is nonzero, creating a new JSONObject when given null, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.config.ComponentConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ComponentConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((ComponentConfig) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((ComponentConfig) json, jsonObj);
    }

    private static void parseFields(ComponentConfig obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt and optLong fall back to 0 for a missing or non-numeric value, so both fields are
        // reset on every parse.
        obj.versionCode = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
        obj.updateTime = json.optLong(StringDecoder.decode(new byte[]{}, 57));

    }

    private static JSONObject toJsonFields(ComponentConfig obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero versionCode or updateTime is omitted rather than written as 0.
        if (obj.versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 236), obj.versionCode);
        }
        if (obj.updateTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), obj.updateTime);
        }

        return json;
    }
}
