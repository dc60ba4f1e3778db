/*
 * Converts geographic info (latitude, longitude, range and rate) to and from JSON through the
 * JsonConverter interface. Parsing overwrites all four fields from keys produced by decoder calls.
 * Building writes only the non-zero fields into the supplied object, or into a fresh one when null
 * is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class KGeoInfoJson implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseInfo((KGeoInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildInfo((KGeoInfo) jsonmodel, jsonobject);
    }

    /**
     * A null object changes nothing. Otherwise every field is set, even when its key is absent.
     */
    private static void parseInfo(KGeoInfo info, JSONObject object) {
        if (object == null) {
            return;
        }

        // optDouble returns NaN, not 0, for a missing key, so an absent latitude or longitude
        // parses as NaN.
        info.latitude = object.optDouble(StringDecoder.decode(new byte[]{}, 204));
        info.longitude = object.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39));
        info.range = object.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
        info.rate = object.optInt(StringDecoder.decode(new byte[]{}, 253));
    }

    private static JSONObject buildInfo(KGeoInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // NaN compares unequal to 0, so a NaN coordinate passes this check and is handed to
        // putValue. Only an exact 0.0 is dropped.
        if (info.latitude != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), info.latitude);
        }
        if (info.longitude != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9), info.longitude);
        }
        // A zero range or rate is skipped, and parsing reads a missing int back as 0, so both
        // survive the round trip.
        if (info.range != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 195), info.range);
        }
        if (info.rate != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 237), info.rate);
        }
        return object;
    }
}
