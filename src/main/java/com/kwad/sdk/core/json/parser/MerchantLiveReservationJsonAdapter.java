/*
 * Converts a merchant live-reservation model, which holds strings, an int count, two flags, a list
 * of URL strings and a nested end-card model. Reading fills scalar fields with opt defaults,
 * rebuilds the list from a JSONArray, and creates a new end-card object that parses its own
 * sub-object. Writing adds scalars only when they are non-default. The list and the nested model
 * are always handed to JsonUtils, whatever their contents. Keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationJsonAdapter implements JsonConverter {

    /**
     * A null object returns early, so the list and the end card are not replaced. Any non-null
     * object resets every field, including a new empty list and a new end-card instance.
     */
    private static void doReadFromJSON(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // bookUserCount becomes 0 when the key is missing or not numeric.
        merchantLiveReservationInfo.bookUserCount = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8));
        merchantLiveReservationInfo.liveStartTime = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        // A missing or non-boolean value leaves the weak-card flag false.
        merchantLiveReservationInfo.displayWeakCard = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70));
        // The list is always replaced before filling. If the array key is absent, the result is an
        // empty list rather than the previous contents.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray optJSONArray = jsonObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are added in array order and each is cast to String, so the array is
                // expected to hold strings. For example, ["a","b"] gives a two-element list.
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19));
        // A fresh end-card object is made on every parse. Its parseJson receives whatever
        // optJSONObject returns, which is null when the key is missing or not an object.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 217)));
    }

    /**
     * Writes into the supplied object, or a new one if it is null, and returns it.
     */
    private static JSONObject doWriteToJSON(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 76), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181), merchantLiveReservationInfo.userHeadUrl);
        }
        int bookUserCount = merchantLiveReservationInfo.bookUserCount;
        // A count of 0 adds no key. Any other value, including a negative one, is written.
        if (bookUserCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 19), bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94), merchantLiveReservationInfo.liveStartTime);
        }
        boolean displayWeakCard = merchantLiveReservationInfo.displayWeakCard;
        if (displayWeakCard) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131), displayWeakCard);
        }
        // Unlike the scalar fields, the list has no empty or null check here; it is always passed
        // to putValue.
        JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14), merchantLiveReservationInfo.bookUserUrlList);
        boolean displayBookCount = merchantLiveReservationInfo.displayBookCount;
        if (displayBookCount) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80), displayBookCount);
        }
        // The nested end card is always passed to putModel, which decides how to serialise it.
        JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 37), merchantLiveReservationInfo.playEndCard);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Casts to MerchantLiveReservationInfo, so another model type throws ClassCastException.
        doReadFromJSON((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonObject);
    }
}
