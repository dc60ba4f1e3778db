/*
 * Maps an AdExtraInfo onto a JSONObject and back, reading five numeric fields and one boolean
 * through the org.json opt getters and writing most of them only when they differ from zero or
 * false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdExtraInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdExtraInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdExtraInfo) jsonModel, json);
    }

    private static void readFields(AdExtraInfo extraInfo, JSONObject json) {
        if (json != null) {
            extraInfo.posId = json.optLong(StringDecoder.decode(new byte[]{}, 253));
            extraInfo.extraType = json.optInt(StringDecoder.decode(new byte[]{}, 178));
            extraInfo.enabled = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
            // When the key is absent or its value is not a number, extraTime takes a default that
            // new Long parses from a decoded string on every call; a non-numeric string there
            // would throw NumberFormatException.
            extraInfo.extraTime = json.optLong(StringDecoder.decode(new byte[]{}, 240), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107)).longValue());
            extraInfo.extraFlag = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
            // extraCount gets its default the same way, parsed with new Integer.
            extraInfo.extraCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120)).intValue());
        }
    }

    private static JSONObject writeFields(AdExtraInfo extraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (extraInfo.posId != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), extraInfo.posId);
        }
        if (extraInfo.extraType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 5), extraInfo.extraType);
        }
        // false is never written, which leaves the key absent, and optBoolean also turns an absent
        // key into false.
        if (extraInfo.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 204), extraInfo.enabled);
        }
        // extraTime and extraCount are written unconditionally, zero included, unlike the other
        // fields.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 72), extraInfo.extraTime);
        if (extraInfo.extraFlag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 106), extraInfo.extraFlag);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 71), extraInfo.extraCount);
        return json;
    }
}
