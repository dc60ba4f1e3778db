/*
 * Converts ImageLoaderInfo counters to and from JSON: three int counts and a double duration.
 * parseJson and toJson cast the model and delegate to readFields and writeFields. Writing skips
 * every field that equals zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ImageLoaderInfoParser implements JsonConverter {
    private static void readFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for missing or non-numeric values, so absent counts read as 0.
        imageLoaderInfo.totalCount = json.optInt(StringDecoder.decode(new byte[]{}, 145));
        imageLoaderInfo.failedCount = json.optInt(StringDecoder.decode(new byte[]{}, 63));
        imageLoaderInfo.successCount = json.optInt(StringDecoder.decode(new byte[]{}, 29));
        // optDouble yields NaN rather than 0 when the key is missing or the value is not numeric.
        imageLoaderInfo.duration = json.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50));
    }

    private static JSONObject writeFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int totalCount = imageLoaderInfo.totalCount;
        if (totalCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 216), totalCount);
        }
        int failedCount = imageLoaderInfo.failedCount;
        if (failedCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), failedCount);
        }
        int successCount = imageLoaderInfo.successCount;
        if (successCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56), successCount);
        }
        double duration = imageLoaderInfo.duration;
        // Only an exact 0.0 is skipped; a duration such as 0.5 is written.
        if (duration != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 58), duration);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any other model type fails this cast with ClassCastException.
        readFields((ImageLoaderInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ImageLoaderInfo) model, json);
    }
}
