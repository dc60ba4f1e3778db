/*
 * Converts an AdInfo.CutRuleInfo, made of three int layout values (picture height, view top margin
 * and safe area height), to and from JSON through JsonConverter, whose methods cast the model and
 * call static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CutRuleInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdInfo.CutRuleInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdInfo.CutRuleInfo)jsonModel, json);
    }

    private static void readFromJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        // A null object returns early and leaves the three fields as they were.
        if (json == null) {
            return;
        }
        // optInt yields 0 for an absent entry and truncates a fractional number, so 12.7 becomes
        // 12.
        cutRuleInfo.picHeight = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 204));
        cutRuleInfo.viewTopMargin = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 234));
        cutRuleInfo.safeAreaHeight = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 93));
    }

    private static JSONObject writeToJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int picHeight = cutRuleInfo.picHeight;
        // Each field is written only when it is non-zero, so a CutRuleInfo whose fields are all
        // zero produces an empty object.
        if (picHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 6), picHeight);
        }
        int viewTopMargin = cutRuleInfo.viewTopMargin;
        if (viewTopMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 251), viewTopMargin);
        }
        int safeAreaHeight = cutRuleInfo.safeAreaHeight;
        if (safeAreaHeight != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 192), safeAreaHeight);
        }
        return json;
    }
}
