/*
 * Maps the three string fields of an AdInfo.SmallAppJumpInfo to and from a JSONObject. Parsing
 * reads every field with optString and turns the text "null" into an empty string. Building writes
 * only fields that are non-null and non-empty, so a field holding "" never appears in the output.
 * Both entry points cast the model, so a different JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SmallAppJumpInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSmallAppJumpInfo((AdInfo.SmallAppJumpInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSmallAppJumpInfoJson((AdInfo.SmallAppJumpInfo) jsonModel, jsonObject);
    }

    private static void parseSmallAppJumpInfo(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        // With no input object the model keeps its current values, and nothing is reset.
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key. For a JSON null it gives the text "null", which
        // the next check maps to "", just as it maps a real string "null".
        smallAppJumpInfo.smallAppJumpUrl = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    private static JSONObject buildSmallAppJumpInfoJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = smallAppJumpInfo.smallAppJumpUrl;
        // Null and "" are both skipped, so the key is left absent instead of being written with an
        // empty value.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 235), smallAppJumpInfo.smallAppJumpUrl);
        }
        String str2 = smallAppJumpInfo.originId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 217), smallAppJumpInfo.originId);
        }
        String str3 = smallAppJumpInfo.mediaSmallAppId;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 63), smallAppJumpInfo.mediaSmallAppId);
        }
        return jSONObject;
    }
}
