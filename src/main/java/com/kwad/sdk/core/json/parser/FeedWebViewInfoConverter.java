/*
 * Copies a FeedWebViewInfo to and from a JSONObject: three text fields (event, url, sceneId), a
 * long duration and an int time type. parseJson and toJson cast the model and delegate to
 * readFields and writeFields. Missing values read as the opt defaults, and writeFields leaves
 * those defaults out, so a round trip keeps the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedWebViewInfo) model, json);
    }

    private static void readFields(final FeedWebViewInfo feedWebViewInfo, final JSONObject jsonObject) {
        // On a null object nothing is read, and the model keeps its current values.
        if (jsonObject == null) {
            return;
        }
        feedWebViewInfo.event = jsonObject.optString(StringDecoder.decode(new byte[]{}, 99));
        // optString turns a JSON null into "null"; each string field is reset to "" in that case,
        // so callers see "" rather than null or the "null" text.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read with optLong, so values past the int range are kept; a missing or
        // non-numeric value gives 0.
        feedWebViewInfo.durationMs = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 49));
        feedWebViewInfo.timeType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 42));
    }

    private static JSONObject writeFields(final FeedWebViewInfo feedWebViewInfo, final JSONObject jsonObject) {
        JSONObject jsonObj = jsonObject;
        // When no target is passed, a new object is created and returned; otherwise the caller's
        // object is filled in place and returned.
        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }
        // Null or empty strings are skipped, which matches readFields mapping absent and null
        // values to "".
        if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121), feedWebViewInfo.event);
        }
        if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179), feedWebViewInfo.url);
        }
        if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), feedWebViewInfo.sceneId);
        }
        // A zero duration or time type is not written; reading it back still yields 0 through the
        // opt defaults.
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), feedWebViewInfo.timeType);
        }
        return jsonObj;
    }
}
