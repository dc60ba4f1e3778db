/*
 * Reads and writes the preload settings of an ad, namely an id, a type, a tips text and a validity
 * period. Parsing turns a JSON null id into an empty string and gives the tips and period defaults
 * built from decoder calls. Serializing omits an empty id and a zero type, which the parser would
 * read back as "" and 0 anyway. The two defaulted fields are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdPreloadInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any model other than AdInfo.AdPreloadInfo.
        fillFromJson((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives the text "null" for a JSON null, which the next check turns into "", as
        // it would a genuine "null" string.
        adPreloadInfo.preloadId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 147));
        adPreloadInfo.preloadTips = jSONObject.optString(StringDecoder.decode(new byte[]{}, 196), new String(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140)));
        // The default is parsed with new Integer before optInt runs, so a non-numeric decoded
        // string throws NumberFormatException even when the key is present.
        adPreloadInfo.validityPeriod = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 77), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131)).intValue());
    }

    private static JSONObject toJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adPreloadInfo.preloadId;
        // A null or "" id is left out; a missing key parses back as "", so the round trip keeps
        // the value.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 56), adPreloadInfo.preloadId);
        }
        int i = adPreloadInfo.preloadType;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150), i);
        }
        // These two are written unconditionally: if they were omitted, fillFromJson would fall
        // back to its decoded defaults instead of the stored values.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), adPreloadInfo.preloadTips);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 223), adPreloadInfo.validityPeriod);
        return jSONObject;
    }
}
