/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo, made of two integer lists (scene and area
 * configuration) and a URL, to and from JSON. The JsonConverter methods cast the generic model and
 * delegate to static helpers. Reading rebuilds both lists from JSON arrays and normalizes the URL.
 * Writing puts both lists without checks but the URL only when it is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdInfo.AdConversionInfo.DeeplinkItemInfo)jsonModel, json);
    }

    private static void readFromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo,
                                     JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before reading, so a missing array gives an empty list and earlier
        // contents are dropped.
        deeplinkItemInfo.sceneConf = new ArrayList<>();
        JSONArray sceneArray = json.optJSONArray(Base64Decryptor.decrypt(new byte[]{}, 184));
        if (sceneArray != null) {
            for (int i = 0; i < sceneArray.length(); i++) {
                // Elements must already be Integer objects; a string or a fractional number is
                // held as another type, and the cast then throws ClassCastException.
                deeplinkItemInfo.sceneConf.add((Integer)sceneArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<>();
        JSONArray areaArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 140));
        if (areaArray != null) {
            for (int i = 0; i < areaArray.length(); i++) {
                deeplinkItemInfo.areaConf.add((Integer)areaArray.opt(i));
            }
        }
        // A JSON null or an absent entry both end as an empty URL, through optString's default and
        // the check below.
        deeplinkItemInfo.url = json.optString(Base64Decryptor.decrypt(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    private static JSONObject writeToJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 209), deeplinkItemInfo.sceneConf);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 26), deeplinkItemInfo.areaConf);
        String url = deeplinkItemInfo.url;
        // The URL is skipped when it is null or empty, so a parsed item whose URL entry was
        // missing or JSON null writes no URL.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 123), deeplinkItemInfo.url);
        }
        return json;
    }
}
