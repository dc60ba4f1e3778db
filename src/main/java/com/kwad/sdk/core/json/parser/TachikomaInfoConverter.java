/*
 * Converts a TachikomaEventData, made of two boolean flags, an int show time and a long timestamp,
 * to and from a JSONObject. Parsing reads every field with org.json's opt getters, so absent keys
 * yield false or 0. Building writes only true flags and non-zero numbers, which means a model
 * holding all defaults produces no keys. The public methods cast the model and delegate to the
 * private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class TachikomaInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseTachikomaFields((com.kwad.components.core.webview.tachikoma.model.TachikomaEventData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildTachikomaJson((com.kwad.components.core.webview.tachikoma.model.TachikomaEventData) jsonModel, jsonObject);
    }

    private static void parseTachikomaFields(com.kwad.components.core.webview.tachikoma.model.TachikomaEventData tachikomaEventData, JSONObject jSONObject) {
        // A null input leaves the four fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false for a missing key or for a value that cannot be read as a
        // boolean. The strings "true" and "false" are accepted.
        tachikomaEventData.enabled = jSONObject.optBoolean(decodeBase64Decrypt(new byte[]{}, 60));
        tachikomaEventData.visible = jSONObject.optBoolean(decodeBase64Decrypt(new byte[]{}, 34));
        tachikomaEventData.showTime = jSONObject.optInt(decode(new byte[]{}, 25));
        tachikomaEventData.timestamp = jSONObject.optLong(decode(new byte[]{}, 5));
    }

    private static JSONObject buildTachikomaJson(com.kwad.components.core.webview.tachikoma.model.TachikomaEventData tachikomaEventData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is left out entirely rather than written as false. For example, enabled
        // true and visible false produce only one boolean key.
        if (tachikomaEventData.enabled) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 140), tachikomaEventData.enabled);
        }
        if (tachikomaEventData.visible) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 48), tachikomaEventData.visible);
        }
        if (tachikomaEventData.showTime != 0) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 68), tachikomaEventData.showTime);
        }
        // The long timestamp follows the same rule: 0 is skipped, and any other value, including a
        // negative one, is written.
        if (tachikomaEventData.timestamp != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 6), tachikomaEventData.timestamp);
        }
        return jSONObject;
    }
}
