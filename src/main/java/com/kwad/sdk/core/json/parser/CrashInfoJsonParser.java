/*
 * Reads and writes a Logger2 as JSON: three string lists and a double rate. The JsonConverter
 * methods cast the generic model and delegate to static helpers. Reading rebuilds each list from
 * its JSON array and takes rate with a decoded fallback, while writing puts all four values
 * through JsonUtils.putValue without any checks.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.Logger2;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((Logger2)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((Logger2)jsonModel, json);
    }

    private static void readFromJson(Logger2 logger2, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a new ArrayList before reading, so entries from an earlier
        // parse are dropped and an absent or non-array entry leaves an empty list rather than
        // null.
        logger2.primaryList = new ArrayList<>();
        JSONArray primaryArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 183));
        if (primaryArray != null) {
            for (int i = 0; i < primaryArray.length(); i++) {
                // Every element must be a String; opt returns the raw element, so a number or
                // nested object makes this cast throw ClassCastException.
                logger2.primaryList.add((String)primaryArray.opt(i));
            }
        }
        logger2.secondaryList = new ArrayList<>();
        JSONArray secondaryArray = json.optJSONArray(Base64Decryptor.decrypt(new byte[]{}, 89));
        if (secondaryArray != null) {
            for (int i = 0; i < secondaryArray.length(); i++) {
                logger2.secondaryList.add((String)secondaryArray.opt(i));
            }
        }
        logger2.extraList = new ArrayList<>();
        JSONArray extraArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 46));
        if (extraArray != null) {
            for (int i = 0; i < extraArray.length(); i++) {
                logger2.extraList.add((String)extraArray.opt(i));
            }
        }
        // the default value is parsed from an encoded string
        logger2.rate = json.optDouble(Base64Decryptor.decrypt(new byte[]{}, 117), new Double(Base64Decryptor.decrypt(new byte[]{}, 251)).doubleValue());
    }

    private static JSONObject writeToJson(Logger2 logger2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 106), logger2.primaryList);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 183), logger2.secondaryList);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 165), logger2.extraList);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 5), logger2.rate);
        return json;
    }
}
