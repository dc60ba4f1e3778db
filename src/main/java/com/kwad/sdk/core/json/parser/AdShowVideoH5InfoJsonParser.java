/*
 * Converts the display settings of an H5 video page, one integer page type and three boolean
 * switches, to and from JSON. Parsing reads each with a zero or false default. Serializing writes
 * a field only when it is non-zero or true, so the output holds only set fields and a round trip
 * restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdShowVideoH5InfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not AdInfo.AdShowVideoH5Info.
        fillFromJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
        // A null input leaves all four fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric.
        adShowVideoH5Info.showPageType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2));
        // Each optBoolean gives false when its key is absent.
        adShowVideoH5Info.videoAutoLoopAtH5 = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156));
        adShowVideoH5Info.videoMutedAtH5 = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195));
        adShowVideoH5Info.videoClickAtH5 = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 45));
    }

    private static JSONObject toJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
        // Without a target a new object is made; otherwise the caller's object is written into and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adShowVideoH5Info.showPageType;
        // Zero is skipped because a missing key parses back as 0.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14), i);
        }
        boolean z = adShowVideoH5Info.videoAutoLoopAtH5;
        // Each switch is written only when true; a missing key parses back as false, so nothing is
        // lost.
        if (z) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 135), z);
        }
        boolean z2 = adShowVideoH5Info.videoMutedAtH5;
        if (z2) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), z2);
        }
        boolean z3 = adShowVideoH5Info.videoClickAtH5;
        if (z3) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 211), z3);
        }
        return jSONObject;
    }
}
