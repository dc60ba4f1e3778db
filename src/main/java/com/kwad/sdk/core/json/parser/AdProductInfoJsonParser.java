/*
 * Maps a product model with six string fields, a coupon list and a nested spike-info model to and
 * from a JSONObject. Parsing normalizes each string, replacing a JSON null with "". It rebuilds
 * the coupon list from scratch and always creates the nested model. Serializing emits each string
 * only when it is non-empty, so a field that was "" or null is absent and parses back as "". The
 * coupon list and nested model are handed to JsonUtils unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not an AdProductInfo.
        fillFromJson((AdProductInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((AdProductInfo) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        // With null input nothing is touched, so earlier field values, the old coupon list
        // included, survive.
        if (jSONObject == null) {
            return;
        }
        // A missing key yields "" from optString, and a JSON null yields the text "null", which
        // the next check turns into "". Either way the field ends up non-null.
        adProductInfo.icon = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98));
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = jSONObject.optString(StringDecoder.decode(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // A new list replaces the old one, so repeated parsing never accumulates coupons, and an
        // absent array leaves an empty list rather than null.
        adProductInfo.couponList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 180));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // A non-object array element makes optJSONObject return null, but a CouponInfo is
                // still added, so a two-element array always gives two coupons.
                couponInfo.parseJson(optJSONArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // The spike-info model is created even when its key is missing; its parseJson then gets
        // null, and the field is still non-null afterwards.
        AdProductInfo.SpikeInfo spikeInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo = spikeInfo;
        spikeInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184)));
    }

    private static JSONObject toJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Without a target object a new one is made; otherwise the caller's object is written
            // into and returned as the same instance.
            jSONObject = new JSONObject();
        }
        String str = adProductInfo.icon;
        // Null and "" are both skipped, so a null field comes back as "" after a
        // serialize-then-parse round trip.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143), adProductInfo.icon);
        }
        String str2 = adProductInfo.name;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), adProductInfo.name);
        }
        String str3 = adProductInfo.price;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 1), adProductInfo.price);
        }
        String str4 = adProductInfo.originPrice;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 250), adProductInfo.originPrice);
        }
        // The coupon list is passed on whether or not it is empty, unlike the string fields above.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106), adProductInfo.couponList);
        String str5 = adProductInfo.volume;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99), adProductInfo.volume);
        }
        String str6 = adProductInfo.rating;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 166), adProductInfo.rating);
        }
        // The nested model is passed on unconditionally as well, since parsing always creates it.
        JsonUtils.putModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), adProductInfo.seckillInfo);
        return jSONObject;
    }
}
