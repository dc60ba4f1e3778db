/*
 * Converts an AdInfo.AdFeedInfo to and from a JSONObject, carrying its videoSoundType and
 * videoAutoPlayType integers. parseJson fills the model in place from the given object and does
 * nothing when it is null. toJson writes into the supplied object, or a new one when given null,
 * and returns that same object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdFeedInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((AdInfo.AdFeedInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((AdInfo.AdFeedInfo) json, jsonObj);
    }

    private static void parseFields(AdInfo.AdFeedInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // Each optInt falls back to 0 when its key is missing or not a number, so both fields are
        // always assigned.
        obj.videoSoundType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
        obj.videoAutoPlayType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69));

    }

    private static JSONObject toJsonFields(AdInfo.AdFeedInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are skipped, so a model with both fields at 0 yields an object with no
        // entries added.
        if (obj.videoSoundType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), obj.videoSoundType);
        }
        if (obj.videoAutoPlayType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 237), obj.videoAutoPlayType);
        }

        return json;
    }
}
