/*
 * Converts the three display texts of a JsHandlerRequest parameter object to and from JSON.
 * Parsing reads each text and turns a JSON null into an empty string, so all three fields end up
 * non-null. Serializing writes a text only when it is non-empty, and the parser reads an absent
 * key back as "", so a round trip keeps the values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsHandlerRequest;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdWebViewTextJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not a
        // JsHandlerRequest.JsHandlerParams.
        fillFromJson((JsHandlerRequest.JsHandlerParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((JsHandlerRequest.JsHandlerParams) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(JsHandlerRequest.JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        // A null input returns early and leaves all three texts as they were.
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key and the text "null" for a JSON null. The check
        // below turns "null" into "", as it would a genuine "null" string.
        jsHandlerParams.textOne = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.textOne)) {
            jsHandlerParams.textOne = "";
        }
        jsHandlerParams.textTwo = jSONObject.optString(StringDecoder.decode(new byte[]{}, 182));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.textTwo)) {
            jsHandlerParams.textTwo = "";
        }
        jsHandlerParams.textThree = jSONObject.optString(StringDecoder.decode(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.textThree)) {
            jsHandlerParams.textThree = "";
        }
    }

    private static JSONObject toJson(JsHandlerRequest.JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        // A null target is replaced by a new object; otherwise the caller's object is filled and
        // returned as the same instance.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = jsHandlerParams.textOne;
        // Null and "" are skipped alike, so a null text comes back as "" after a
        // serialize-then-parse round trip.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 94), jsHandlerParams.textOne);
        }
        String str2 = jsHandlerParams.textTwo;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), jsHandlerParams.textTwo);
        }
        String str3 = jsHandlerParams.textThree;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 99), jsHandlerParams.textThree);
        }
        return jSONObject;
    }
}
