/*
 * Maps an AdStringListInfo model, made of three string lists and one integer, to and from JSON.
 * Parsing replaces each list with a fresh ArrayList before filling it. The model therefore never
 * keeps entries from an earlier parse, and a missing array yields an empty list rather than null.
 * Serialising always writes the three lists and writes the integer only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.lists.model.AdStringListInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdStringListJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject json) {
        parseFields((AdStringListInfo) jsonmodel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject json) {
        return buildJson((AdStringListInfo) jsonmodel, json);
    }

    private static void parseFields(AdStringListInfo adstringlistinfo, JSONObject json) {
        // Returning early on null input leaves the previous lists untouched, including any that
        // are null.
        if (json == null) {
            return;
        }
        ((AdStringListInfo) adstringlistinfo).primaryValues = new ArrayList<String>();
        // optJSONArray returns null when the key is absent or holds a non-array value. In that
        // case the list stays empty.
        JSONArray primaryArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 104));
        if (primaryArray != null) {
            int j = 0;
            for (; j < primaryArray.length(); ++j) {
                // Each element is expected to be a string. A number, object or JSON null element
                // makes the cast throw ClassCastException, and the fields already assigned stay
                // set.
                adstringlistinfo.primaryValues.add((String) primaryArray.opt(j));
            }
        }
        // An absent or non-numeric value reads as 0.
        adstringlistinfo.numericValue = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));
        adstringlistinfo.secondaryValues = new ArrayList<String>();
        JSONArray secondaryArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 245));
        if (secondaryArray != null) {
            int k = 0;
            for (; k < secondaryArray.length(); ++k) {
                adstringlistinfo.secondaryValues.add((String) secondaryArray.opt(k));
            }
        }
        adstringlistinfo.extraValues = new ArrayList<String>();
        JSONArray extraArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225));
        if (extraArray != null) {
            int i = 0;
            for (; i < extraArray.length(); ++i) {
                adstringlistinfo.extraValues.add((String) extraArray.opt(i));
            }
        }
    }

    private static JSONObject buildJson(AdStringListInfo adstringlistinfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 165), adstringlistinfo.primaryValues);
        // Only the integer is skipped at zero. The lists are passed to putValue even when they are
        // empty.
        if (adstringlistinfo.numericValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 143), adstringlistinfo.numericValue);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 106), adstringlistinfo.secondaryValues);
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), adstringlistinfo.extraValues);
        return json;
    }
}
