/*
 * Converts between a JSONObject and the CouponInfo model for the d_2 interface, with public
 * overrides that cast b_2 and call private static helpers. Each field handled here is a string.
 * Parsing reads nine keys with optString and turns a missing key or a JSON null into an empty
 * string. Serializing writes back only the fields that are neither null nor empty. So a parse
 * followed by a serialize drops empty fields from the output, and parsing that output again
 * restores them as empty strings. The keys are decoded at runtime by the two decoder classes.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.x;
import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cw implements d_2 {
    /**
     * The cast throws ClassCastException for any b_2 that is not a CouponInfo.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((CouponInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((CouponInfo) jsonModel, json);
    }

    /**
     * Overwrites all nine fields from json in place.
     */
    private static void a(CouponInfo couponInfo, JSONObject json) {
        // A null json leaves the existing field values unchanged.
        if (json == null) {
            return;
        }
        // optString gives an empty string for a missing key and turns a number or boolean value
        // into its text, so a numeric value such as 5 is stored as "5".
        couponInfo.displayName = json.optString(StringDecoder.decode(new byte[]{}, 60));
        // optString yields the text "null" for a JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = json.optString(StringDecoder.decode(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = json.optString(StringDecoder.decode(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = json.optString(StringDecoder.decode(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        couponInfo.displayType = json.optString(StringDecoder.decode(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = json.optString(StringDecoder.decode(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
        // The fetch times are kept as raw text, with no check of their format.
        couponInfo.startFetchTime = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(couponInfo.startFetchTime)) {
            couponInfo.startFetchTime = "";
        }
        couponInfo.endFetchTime = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(couponInfo.endFetchTime)) {
            couponInfo.endFetchTime = "";
        }
    }

    /**
     * Fills the given object, or a new one when json is null, and returns the object it filled so
     * a caller can add more keys to it.
     */
    private static JSONObject b(CouponInfo couponInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A field is written only when it is neither null nor empty, so an unset field never adds
        // a key with an empty value.
        if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 122), couponInfo.displayName);
        }
        if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), couponInfo.displayTitle);
        }
        if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), couponInfo.displayValue);
        }
        if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), couponInfo.displayBase);
        }
        if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 155), couponInfo.displayType);
        }
        if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), couponInfo.displayActionWords);
        }
        if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
            x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), couponInfo.displayDiscount);
        }
        // The time strings are written back just as they were read.
        if (couponInfo.startFetchTime != null && !couponInfo.startFetchTime.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 96), couponInfo.startFetchTime);
        }
        if (couponInfo.endFetchTime != null && !couponInfo.endFetchTime.equals("")) {
            x.putValue(json, StringDecoder.decode(new byte[]{}, 21), couponInfo.endFetchTime);
        }
        return json;
    }
}
