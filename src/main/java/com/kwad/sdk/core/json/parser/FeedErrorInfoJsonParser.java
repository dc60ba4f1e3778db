/*
 * Moves the four long fields of FeedErrorInfo between the model and JSON. parseJson and toJson
 * only cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FeedErrorInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((FeedErrorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FeedErrorInfo) jsonModel, jSONObject);
    }

    /**
     * Each field uses optLong, which returns 0 for a missing key or a value that cannot be read as
     * a number, and overwrites whatever the model held. A null source changes nothing.
     */
    private static void parseFields(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            feedErrorInfo.materialType = jSONObject.optLong(StringDecoder.decode(new byte[0], 90));
            feedErrorInfo.width = jSONObject.optLong(StringDecoder.decode(new byte[0], 113));
            feedErrorInfo.feedType = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 179));
            feedErrorInfo.errorType = jSONObject.optLong(StringDecoder.decode(new byte[0], 43));
        }
    }

    /**
     * Returns the caller's object with keys added, or a fresh object when the target is null.
     */
    private static JSONObject buildJson(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero field is omitted, and optLong reads a missing key back as 0. For example,
        // errorType 0 writes nothing and parses back as 0, while errorType 3 is written and read
        // back as 3. The same rule applies to each field below.
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 253), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 182), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 41), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 33), feedErrorInfo.errorType);
        }
        return jSONObject;
    }
}
