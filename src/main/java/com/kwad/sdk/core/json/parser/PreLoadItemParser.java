/*
 * Serializes a SplashPreloadManager.PreLoadItem: two long times and a preload id string are read
 * with opt getters and written back only when set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PreLoadItemParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }

    private static void readFields(SplashPreloadManager.PreLoadItem item, JSONObject json) {
        if (json != null) {
            // optLong yields 0 when the key is absent or not a number, the same value that
            // writeFields treats as unset.
            item.cacheTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97));
            item.expiredTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92));
            // A missing key gives "", so after a parse of a non-null object the id is not null.
            item.preloadId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(item.preloadId)) {
                item.preloadId = "";
            }
        }
    }

    private static JSONObject writeFields(SplashPreloadManager.PreLoadItem item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero times are omitted, e.g. an item with cacheTime 0 and expiredTime 5000 writes only
        // the second key.
        if (item.cacheTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68), item.cacheTime);
        }
        if (item.expiredTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188), item.expiredTime);
        }
        // A null or empty id adds no key.
        if (item.preloadId != null && !item.preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 147), item.preloadId);
        }
        return json;
    }
}
