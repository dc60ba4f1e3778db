/*
 * Copies the two int range fields of a FeedSlideConf to and from a JSONObject. parseJson and
 * toJson cast the model and call a private static helper, so a model of any other type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedSlideConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedSlideConf) model, json);
    }

    private static void readFields(final FeedSlideConf feedSlideConf, final JSONObject jsonObject) {
        // A null object returns at once, leaving maxRange and minRange as they were.
        if (jsonObject == null) {
            return;
        }
        // Each missing or non-numeric value reads as 0 through optInt; nothing here checks that
        // minRange is at most maxRange.
        feedSlideConf.maxRange = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170));
        feedSlideConf.minRange = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34));
    }

    private static JSONObject writeFields(final FeedSlideConf feedSlideConf, final JSONObject jsonObject) {
        JSONObject jsonObj = jsonObject;
        // A new object is created only when none is given; otherwise the caller's object receives
        // the entries and is returned.
        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }
        // A zero bound is not written, and reading the output back gives 0 again.
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 135), feedSlideConf.minRange);
        }
        return jsonObj;
    }
}
