/*
 * Copies a FeedPageInfo to and from a JSONObject: scalar counters, durations, a URL, message and
 * parameter strings, and a nested list of MaterialInfo entries. parseJson and toJson cast the
 * model and delegate to readFields and writeFields. Reading relies on the org.json opt defaults (0
 * for numbers, "" for text) when a key is missing. Writing leaves those default values out, so a
 * write followed by a read gives the same field values. The one exception is materialInfoList,
 * which readFields rebuilds from the nested array and writeFields always writes.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedPageInfo) model, json);
    }

    private static void readFields(final FeedPageInfo feedPageInfo, final JSONObject jsonObject) {
        // A null object leaves feedPageInfo untouched, including its existing materialInfoList.
        if (jsonObject == null) {
            return;
        }
        feedPageInfo.status = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79));
        feedPageInfo.loadStatus = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10));
        feedPageInfo.adNum = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 174));
        feedPageInfo.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 156));
        // The long-valued fields use optLong, so values past the int range survive; a missing key
        // or a non-numeric value reads as 0.
        feedPageInfo.loadType = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 128));
        feedPageInfo.loadDataDuration = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212));
        feedPageInfo.resourceLoadDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 48));
        feedPageInfo.materialType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63));
        feedPageInfo.materialUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 255));
        // optString returns "null" for a JSON null value, so each string field is normalised back
        // to "" after it is read.
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 101));
        feedPageInfo.renderType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 159));
        feedPageInfo.expectedRenderType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
        feedPageInfo.convertDuration = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131));
        feedPageInfo.extMsg = jsonObject.optString(StringDecoder.decode(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 90));
        // The list is replaced on every non-null parse, even when the array is absent, so earlier
        // entries are dropped and the result is an empty list rather than null.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray materialInfoArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 18));
        if (materialInfoArray != null) {
            // Each array slot becomes a new MaterialInfo that parses itself from optJSONObject(i),
            // which yields null for slots that are not objects. Elements keep their array order.
            for (int i = 0; i < materialInfoArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(materialInfoArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    private static JSONObject writeFields(final FeedPageInfo feedPageInfo, final JSONObject jsonObject) {
        JSONObject jsonObj = jsonObject;
        // With no target object a new one is made; otherwise entries are added to the caller's
        // object, which is then returned.
        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }
        // Numeric fields equal to 0 are omitted; for example, a status of 0 writes no entry, and
        // reading it back still gives 0 through optInt.
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 130), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 30), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 93), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 25), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), feedPageInfo.materialType);
        }
        // Strings that are null or empty are not written, which matches readFields turning missing
        // and null values into "".
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 148), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154), feedPageInfo.convertDuration);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 125), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 115), feedPageInfo.callbackType);
        }
        // materialInfoList is passed to putValue without the zero or empty check used for the
        // other fields, so it is handed over even when it is empty.
        JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 187), feedPageInfo.materialInfoList);
        return jsonObj;
    }
}
