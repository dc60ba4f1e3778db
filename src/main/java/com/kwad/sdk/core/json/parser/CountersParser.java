/*
 * Converts a CountersData model to and from a JSONObject, reading and writing three int fields,
 * count, total and extra, under keys produced at run time by StringDecoder and Base64Decryptor
 * rather than written as literals. parseJson and toJson only cast the model and hand it to the
 * private static readFields and writeFields, so each call keeps no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextCountersHandler.CountersData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CountersParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        // The cast throws ClassCastException for a model of any other type, so this converter
        // works only with CountersData.
        readFields((CountersData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((CountersData) info, json);
    }

    private static void readFields(CountersData countersData, JSONObject json) {
        // A null object leaves every field as it was rather than resetting it; for an absent or
        // non-numeric entry, optInt gives 0.
        if (json != null) {
            countersData.count = json.optInt(StringDecoder.decode(new byte[]{}, 66));
            countersData.total = json.optInt(StringDecoder.decode(new byte[]{}, 85));
            countersData.extra = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194));
        }
    }

    private static JSONObject writeFields(CountersData countersData, JSONObject json) {
        // A null target gets a fresh object, so the result is never null and callers may pass null
        // to build a new one.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are left out, so count 0 and total 5 write only one entry, and reading that
        // back gives count 0 again through optInt's default.
        if (countersData.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 150), countersData.count);
        }
        if (countersData.total != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 251), countersData.total);
        }
        if (countersData.extra != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), countersData.extra);
        }
        return json;
    }
}
