/*
 * Copies a splash-screen monitoring record between a SplashMonitorInfo and a JSONObject, in both
 * directions, through the JsonConverter interface. parseJson passes the object to readInfo, which
 * fills every field from the JSON with org.json's opt* getters. toJson passes it to writeInfo,
 * which adds each scalar field only when it differs from its default and always adds the four list
 * fields. Both methods build their key strings at run time through decoder calls, and each method
 * makes its own calls, so adding or renaming a field means editing both methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models; the two interface methods only
 * cast and delegate.
 */
public final class SplashMonitorInfoJson implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readInfo((SplashMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeInfo((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Overwrites every field of info, so a field whose key is absent resets to the opt* default: 0
     * for int and long, false for boolean, and an empty string for strings.
     */
    private static void readInfo(SplashMonitorInfo info, JSONObject json) {
        // A null source leaves info untouched, including its old lists, rather than resetting it
        // to defaults.
        if (json == null) {
            return;
        }
        // optInt never throws. A missing key or an unconvertible value yields 0, which writeInfo
        // treats as "not set" and leaves out.
        info.status = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 13));
        info.type = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 223));
        info.preloadId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 104));
        // optString turns a JSON null into the text "null". For example, a preloadId value of null
        // would arrive as "null" and is reset here to "". A real string "null" is cleared the same
        // way.
        if (JSONObject.NULL.toString().equals(info.preloadId)) {
            info.preloadId = "";
        }
        info.checkStatus = json.optInt(StringDecoder.decode(new byte[] {}, 34));
        info.loadDataTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 179));
        info.beforeLoadDataTime = json.optLong(StringDecoder.decode(new byte[] {}, 104));
        info.checkDataTime = json.optLong(StringDecoder.decode(new byte[] {}, 201));
        info.loadAndCheckDataTime = json.optLong(StringDecoder.decode(new byte[] {}, 121));
        info.costTime = json.optLong(StringDecoder.decode(new byte[] {}, 157));
        // Each list gets a fresh ArrayList before its array is read, so after a non-null parse the
        // list is empty but never null, even when the key is missing.
        info.ids = new ArrayList();
        JSONArray idArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 156));
        if (idArray != null) {
            for (int i = 0; i < idArray.length(); i++) {
                // Elements must be JSON strings. A number or a JSON null element makes the String
                // cast throw, which stops the parse partway through.
                info.ids.add((String) idArray.opt(i));
            }
        }
        info.count = json.optInt(StringDecoder.decode(new byte[] {}, 91));
        info.cacheValidTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 205));
        info.size = json.optLong(StringDecoder.decode(new byte[] {}, 243));
        info.url = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 123));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.creativeId = json.optLong(StringDecoder.decode(new byte[] {}, 44));
        info.materialType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 54));
        info.totalCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 137));
        // Same pattern as ids: start with an empty list and fill it only when the key holds an
        // array.
        info.creativeIds = new ArrayList();
        JSONArray creativeIdArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 110));
        if (creativeIdArray != null) {
            for (int i = 0; i < creativeIdArray.length(); i++) {
                info.creativeIds.add((String) creativeIdArray.opt(i));
            }
        }
        info.preloadIds = new ArrayList();
        JSONArray preloadIdArray = json.optJSONArray(StringDecoder.decode(new byte[] {}, 98));
        if (preloadIdArray != null) {
            for (int i = 0; i < preloadIdArray.length(); i++) {
                info.preloadIds.add((String) preloadIdArray.opt(i));
            }
        }
        info.posId = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 42));
        info.viewSource = json.optInt(StringDecoder.decode(new byte[] {}, 56));
        info.elementTypes = new ArrayList();
        JSONArray elementTypeArray = json.optJSONArray(StringDecoder.decode(new byte[] {}, 234));
        if (elementTypeArray != null) {
            for (int i = 0; i < elementTypeArray.length(); i++) {
                // Elements must unbox as Integer. org.json stores small whole numbers as Integer,
                // but a fraction or a value outside int range comes back as another Number type
                // and the cast throws.
                info.elementTypes.add((Integer) elementTypeArray.opt(i));
            }
        }
        info.interactiveStyle = json.optString(StringDecoder.decode(new byte[] {}, 53));
        if (JSONObject.NULL.toString().equals(info.interactiveStyle)) {
            info.interactiveStyle = "";
        }
        info.interactivityDefaultStyle = json.optString(StringDecoder.decode(new byte[] {}, 219));
        if (JSONObject.NULL.toString().equals(info.interactivityDefaultStyle)) {
            info.interactivityDefaultStyle = "";
        }
        info.showEndTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 175));
        // optBoolean yields false when the key is missing, matching writeInfo, which writes these
        // flags only when they are true.
        info.isRotateComposeTimeout = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 49));
        info.tkDefaultTimeout = json.optLong(StringDecoder.decode(new byte[] {}, 67));
        info.soSource = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 185));
        info.soLoadTime = json.optLong(StringDecoder.decode(new byte[] {}, 197));
        info.offlineSource = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 244));
        info.offlineLoadTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 168));
        info.tkFileLoadTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 154));
        info.tkInitTime = json.optLong(StringDecoder.decode(new byte[] {}, 90));
        info.tkRenderTime = json.optLong(StringDecoder.decode(new byte[] {}, 86));
        info.nativeLoadTime = json.optLong(StringDecoder.decode(new byte[] {}, 209));
        info.isWebTimeout = json.optBoolean(StringDecoder.decode(new byte[] {}, 112));
        info.webLoadTime = json.optLong(StringDecoder.decode(new byte[] {}, 111));
        // templateId is a string read with optString, so a JSON null goes through the same "null"
        // to "" reset as the other string fields.
        info.templateId = json.optString(StringDecoder.decode(new byte[] {}, 15));
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        info.templateVersionCode = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 135));
        info.tkTotalTime = json.optLong(StringDecoder.decode(new byte[] {}, 32));
        info.actionType = json.optInt(StringDecoder.decode(new byte[] {}, 131));
        info.callbackType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 120));
        info.tkRenderType = json.optLong(StringDecoder.decode(new byte[] {}, 159));
        // The last two fields are read as long with optLong, although their names suggest a type
        // code.
        info.loadProcessType = json.optLong(StringDecoder.decode(new byte[] {}, 106));
    }

    /**
     * Writes into the given object or a new one and returns it. Because zero-valued fields are
     * left out and read back as 0, they survive a write-then-read cycle unchanged.
     */
    private static JSONObject writeInfo(SplashMonitorInfo info, JSONObject json) {
        // Creating the object here means callers may pass null and still get a filled result.
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields are written only when non-zero. For example, status 0 adds nothing, and
        // status 3 adds one key with value 3.
        if (info.status != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 158), info.status);
        }
        if (info.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 16), info.type);
        }
        // A string is written only when it is neither null nor empty, so the "" that readInfo
        // produces for a JSON null is never sent back out.
        if (info.preloadId != null && !info.preloadId.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 87), info.preloadId);
        }
        if (info.checkStatus != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 147), info.checkStatus);
        }
        if (info.loadDataTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 133), info.loadDataTime);
        }
        if (info.beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 227), info.beforeLoadDataTime);
        }
        if (info.checkDataTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 1), info.checkDataTime);
        }
        if (info.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 170), info.loadAndCheckDataTime);
        }
        if (info.costTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 125), info.costTime);
        }
        // The list is passed without any null or empty check, so an empty ids list is still handed
        // to putValue, unlike the scalar fields.
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 132), info.ids);
        if (info.count != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 156), info.count);
        }
        if (info.cacheValidTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 17), info.cacheValidTime);
        }
        if (info.size != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 228), info.size);
        }
        if (info.url != null && !info.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 28), info.url);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 220), info.creativeId);
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 244), info.materialType);
        }
        if (info.totalCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 45), info.totalCount);
        }
        // Both id lists are passed on every call, like ids, whatever their contents.
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 59), info.creativeIds);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 52), info.preloadIds);
        if (info.posId != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 52), info.posId);
        }
        if (info.viewSource != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 89), info.viewSource);
        }
        // elementTypes is also passed on every call, without a check, so its key is handed to
        // putValue even when the list is empty.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 220), info.elementTypes);
        if (info.interactiveStyle != null && !info.interactiveStyle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 43), info.interactiveStyle);
        }
        if (info.interactivityDefaultStyle != null && !info.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 167), info.interactivityDefaultStyle);
        }
        if (info.showEndTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 245), info.showEndTime);
        }
        // A boolean is written only when true. False is the default readInfo assumes for a missing
        // key, so leaving it out loses nothing.
        if (info.isRotateComposeTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 184), info.isRotateComposeTimeout);
        }
        if (info.tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 108), info.tkDefaultTimeout);
        }
        if (info.soSource != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 48), info.soSource);
        }
        if (info.soLoadTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 137), info.soLoadTime);
        }
        if (info.offlineSource != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 43), info.offlineSource);
        }
        if (info.offlineLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 93), info.offlineLoadTime);
        }
        if (info.tkFileLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 192), info.tkFileLoadTime);
        }
        if (info.tkInitTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 42), info.tkInitTime);
        }
        if (info.tkRenderTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 237), info.tkRenderTime);
        }
        if (info.nativeLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 206), info.nativeLoadTime);
        }
        // isWebTimeout follows the same rule: it is written only when true, and readInfo reads a
        // missing key as false.
        if (info.isWebTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 103), info.isWebTimeout);
        }
        if (info.webLoadTime != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 233), info.webLoadTime);
        }
        // The same null-or-empty check as preloadId applies to templateId before it is written.
        if (info.templateId != null && !info.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 63), info.templateId);
        }
        if (info.templateVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 161), info.templateVersionCode);
        }
        if (info.tkTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 120), info.tkTotalTime);
        }
        if (info.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 50), info.actionType);
        }
        if (info.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 46), info.callbackType);
        }
        // A long is compared with the int literal 0 after widening, so only an exact zero is left
        // out.
        if (info.tkRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[] {}, 15), info.tkRenderType);
        }
        if (info.loadProcessType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 246), info.loadProcessType);
        }
        // When the caller supplied an object, this is the same instance, now holding the added
        // keys alongside anything it already had.
        return json;
    }
}
