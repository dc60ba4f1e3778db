/*
 * Converts AdMatrixInfo.ShakeInfo to and from JSON: two text fields, an acceleration integer, a
 * click-disabled flag and a component index. Reading overwrites each field and falls back to the
 * optString, optInt or optBoolean defaults when keys are missing. Writing skips empty strings,
 * zero integers and a false flag, so those defaults survive a round trip without being stored.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.ShakeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdMatrixInfo.ShakeInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jsonObject) {
        // A null source keeps every existing field value.
        if (jsonObject == null) {
            return;
        }
        shakeInfo.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, 71));
        // The "null" text that optString yields for a JSON null is reset to "", and subtitle below
        // gets the same treatment.
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // After parsing, a stored 0 cannot be told apart from a missing key.
        shakeInfo.acceleration = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 153));
        shakeInfo.clickDisabled = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73));
        shakeInfo.componentIndex = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 90));
    }

    private static JSONObject buildJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String title = shakeInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114), shakeInfo.title);
        }
        String subtitle = shakeInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241), shakeInfo.subtitle);
        }
        if (shakeInfo.acceleration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 233), shakeInfo.acceleration);
        }
        // Only a true flag is written; false comes back as optBoolean's default on the next parse.
        if (shakeInfo.clickDisabled) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127), shakeInfo.clickDisabled);
        }
        // An index of 0 is omitted, and it reads back correctly only because 0 is also the parse
        // default.
        if (shakeInfo.componentIndex != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90), shakeInfo.componentIndex);
        }
        return jsonObject;
    }
}
