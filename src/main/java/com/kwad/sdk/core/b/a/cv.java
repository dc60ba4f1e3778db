/*
 * Maps a coupon activity configuration between a JSONObject and the
 * SdkConfigData.CouponActiveConfig model for the d_2 interface. The two public overrides cast the
 * generic b_2 model and hand off to private static helpers. Parsing copies the integer and string
 * fields with the opt getters and builds fresh nested TemplateConfig and ActivityInfo objects from
 * child objects. Serializing writes each scalar only when it is non-zero or a non-empty string,
 * then passes the nested objects to x.a. Every key is produced at runtime by one of the two
 * decoder classes.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.x;
import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cv implements d_2 {
    /**
     * The cast throws ClassCastException when the caller passes a b_2 that is not a
     * CouponActiveConfig.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((SdkConfigData.CouponActiveConfig) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((SdkConfigData.CouponActiveConfig) jsonModel, json);
    }

    /**
     * Fills the model in place from json.
     */
    private static void a(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject json) {
        // With no json the model keeps whatever values it already had.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing key or a value that is not a number, so a bad entry reads
        // as 0.
        couponActiveConfig.popUpShowTimeSeconds = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227));
        couponActiveConfig.title = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174));
        // optString yields the text "null" for a JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = json.optString(StringDecoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = json.optString(StringDecoder.decode(new byte[]{}, 103));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        couponActiveConfig.videoThreshold = json.optInt(StringDecoder.decode(new byte[]{}, 251));
        couponActiveConfig.videoSeconds = json.optInt(StringDecoder.decode(new byte[]{}, 127));
        // Each nested object is replaced with a new instance even when optJSONObject returns null
        // because the child is absent.
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168)));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88)));
        couponActiveConfig.activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59)));
    }

    /**
     * Writes into the given object, or into a new one when json is null, and returns that object.
     */
    private static JSONObject b(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A 0 is left out, and reading the result back gives the same 0 through the optInt
        // default.
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), couponActiveConfig.popUpShowTimeSeconds);
        }
        // Null and empty titles are both left out, so a JSON null that parsing turned into an
        // empty string drops out of the output.
        if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 58), couponActiveConfig.title);
        }
        if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), couponActiveConfig.secondTitle);
        }
        if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 241), couponActiveConfig.bottomTitle);
        }
        if (couponActiveConfig.videoThreshold != 0) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 6), couponActiveConfig.videoThreshold);
        }
        if (couponActiveConfig.videoSeconds != 0) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 103), couponActiveConfig.videoSeconds);
        }
        // The nested objects go to x.a with no null check here.
        x.a(json, StringDecoder.decode(new byte[]{}, 94), couponActiveConfig.couponOpenConfig);
        x.a(json, StringDecoder.decode(new byte[]{}, 62), couponActiveConfig.couponInfoConfig);
        x.a(json, StringDecoder.decode(new byte[]{}, 136), couponActiveConfig.activityInfo);
        return json;
    }
}
