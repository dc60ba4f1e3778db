/*
 * Maps a HybridLoadMsg to and from JSON, covering six string fields and three int fields.
 * parseJson and toJson cast the model and delegate to readFields and writeFields. When json is
 * non-null, reading never leaves a string field null. Writing omits every field still at its
 * default of "" or 0, so a message read from sparse JSON writes back equally sparse.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class HybridLoadMsgParser implements JsonConverter {
    /**
     * A null json returns at once and keeps the values the message already had.
     */
    private static void readFields(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        hybridLoadMsg.sceneId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227));
        // optString turns a JSON null into the text "null"; this check and the matching ones below
        // store "" instead.
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = json.optString(StringDecoder.decode(new byte[]{}, 179));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // optInt gives 0 when the key is missing or the value cannot be read as a number, so "abc"
        // gives 0.
        hybridLoadMsg.loadType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3));
        hybridLoadMsg.state = json.optInt(StringDecoder.decode(new byte[]{}, 180));
        // interval is kept as a string, not a number, and gets the same "null" to "" mapping.
        hybridLoadMsg.interval = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        hybridLoadMsg.failState = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
        hybridLoadMsg.failReason = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = json.optString(StringDecoder.decode(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    /**
     * Fields are written in declaration order into json, or into a new object when json is null,
     * and that object is returned.
     */
    private static JSONObject writeFields(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = hybridLoadMsg.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72), hybridLoadMsg.sceneId);
        }
        String h5Version = hybridLoadMsg.h5Version;
        if (h5Version != null && !h5Version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223), hybridLoadMsg.h5Version);
        }
        int loadType = hybridLoadMsg.loadType;
        // Zero counts as unset: a loadType of 0 is not written, and reading such output back
        // yields 0 again, so the round trip holds.
        if (loadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), loadType);
        }
        int state = hybridLoadMsg.state;
        if (state != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 176), state);
        }
        String interval = hybridLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 104), hybridLoadMsg.interval);
        }
        int failState = hybridLoadMsg.failState;
        if (failState != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), failState);
        }
        String failReason = hybridLoadMsg.failReason;
        // failReason is written only when non-empty, even when failState is non-zero; the two
        // fields are checked independently.
        if (failReason != null && !failReason.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), hybridLoadMsg.failReason);
        }
        String url = hybridLoadMsg.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 240), hybridLoadMsg.url);
        }
        String packageUrl = hybridLoadMsg.packageUrl;
        if (packageUrl != null && !packageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158), hybridLoadMsg.packageUrl);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a HybridLoadMsg throws ClassCastException here.
        readFields((HybridLoadMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((HybridLoadMsg) model, json);
    }
}
