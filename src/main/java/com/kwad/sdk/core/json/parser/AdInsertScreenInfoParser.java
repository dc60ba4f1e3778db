/*
 * Converts an insert-screen ad settings model to and from a JSONObject. parseJson and toJson cast
 * the generic model to AdInfo.AdInsertScreenInfo and hand it to a private static worker. Every
 * JSON key is produced at run time by one of two decoder helpers, so each key is a call rather
 * than a literal. Parsing fills fields in place from a given object. Serializing writes into a
 * caller-supplied object or a fresh one, and skips most fields whose value is zero, false or
 * empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

/**
 * Holds no state. Both entry points assume the model passed in is an AdInsertScreenInfo; any other
 * JsonModel makes the cast throw ClassCastException.
 */
public final class AdInsertScreenInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseInsertScreenInfo((AdInfo.AdInsertScreenInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toInsertScreenJson((AdInfo.AdInsertScreenInfo)jsonModel, json);
    }

    /**
     * Leaves the model untouched when json is null. Otherwise a key absent from json does not keep
     * the field's previous value: the opt getters overwrite it with their fallback (0, false or an
     * empty string), apart from the two fields read with explicit defaults.
     */
    private static void parseInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 203));
        // Unlike most reads here, the daily show count and the interval fall back to a default
        // built by parsing a decoded string into an Integer. So a missing key gives that parsed
        // number, not 0.
        adInsertScreenInfo.cycleAggregateDailyShowCount = json.optInt(StringDecoder.decodeString(new byte[] {}, 112), new Integer(StringDecoder.decodeString(new byte[] {}, 236)).intValue());
        adInsertScreenInfo.cycleAggregateStyle = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 149));
        adInsertScreenInfo.cycleAggregateInterval = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 117), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 206)).intValue());
        adInsertScreenInfo.autoCloseTime = json.optInt(StringDecoder.decodeString(new byte[] {}, 88));
        adInsertScreenInfo.retainWindowStyle = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 50));
        adInsertScreenInfo.retainWindowText = json.optString(StringDecoder.decodeString(new byte[] {}, 149));
        // A JSON null read as a string becomes "null"; treat it as empty text
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 178));
        adInsertScreenInfo.retainWindowDailyShowCount = json.optInt(StringDecoder.decodeString(new byte[] {}, 34));
    }

    /**
     * Reuses the given object so callers can merge these keys into an existing payload. A null
     * target gets a new JSONObject, and the object written to is returned either way.
     */
    private static JSONObject toInsertScreenJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Fields equal to false or 0 are left out, because parsing the output back yields those
        // same fallbacks anyway. The daily show count and interval are always written: their parse
        // defaults need not be 0, so dropping a stored 0 would read back as the decoded default
        // instead.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 6), adInsertScreenInfo.cycleAggregateSwitch);
        }
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 215), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 42), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 231), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 60), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 46), adInsertScreenInfo.retainWindowStyle);
        }
        String str = adInsertScreenInfo.retainWindowText;
        // Null or empty text is skipped; parse already turns a JSON null into an empty string, so
        // the round trip stays consistent.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 222), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 164), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 104), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return json;
    }
}
