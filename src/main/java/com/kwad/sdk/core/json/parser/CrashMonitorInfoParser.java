/*
 * Maps a CrashMonitorInfo model to and from JSON: four string lists for thread, activity and
 * process names and log lines, a list of CrashMonitorItem entries, a sample count and interval, a
 * ratio and an int of flags. readFields rebuilds each list from scratch before filling it, so
 * repeated parses do not accumulate entries, and delegates each item to
 * CrashMonitorItem.parseJson. writeFields emits every list and sampling value unconditionally and
 * leaves out only flags when it is zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorItem;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitorInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        readFields((CrashMonitorInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((CrashMonitorInfo) jsonModel, object);
    }

    private static void readFields(CrashMonitorInfo crashMonitorInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        // Each list is set to a fresh ArrayList before its array is looked up, so a missing array
        // leaves an empty list rather than null or old data.
        crashMonitorInfo.threadNames = new ArrayList<String>();
        JSONArray threadNamesArray = object.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56));
        if (threadNamesArray != null) {
            for (int i = 0; i < threadNamesArray.length(); i++) {
                // opt returns the raw element, so a number or a JSON null at this index makes the
                // cast throw ClassCastException, leaving every field after this point unparsed.
                crashMonitorInfo.threadNames.add((String) threadNamesArray.opt(i));
            }
        }
        crashMonitorInfo.activityNames = new ArrayList<String>();
        JSONArray activityNamesArray = object.optJSONArray(StringDecoder.decode(new byte[]{}, 52));
        if (activityNamesArray != null) {
            for (int i = 0; i < activityNamesArray.length(); i++) {
                crashMonitorInfo.activityNames.add((String) activityNamesArray.opt(i));
            }
        }
        crashMonitorInfo.processNames = new ArrayList<String>();
        JSONArray processNamesArray = object.optJSONArray(StringDecoder.decode(new byte[]{}, 87));
        if (processNamesArray != null) {
            for (int i = 0; i < processNamesArray.length(); i++) {
                crashMonitorInfo.processNames.add((String) processNamesArray.opt(i));
            }
        }
        crashMonitorInfo.logLines = new ArrayList<String>();
        JSONArray logLinesArray = object.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248));
        if (logLinesArray != null) {
            for (int i = 0; i < logLinesArray.length(); i++) {
                crashMonitorInfo.logLines.add((String) logLinesArray.opt(i));
            }
        }
        crashMonitorInfo.monitorInfos = new ArrayList<CrashMonitorItem>();
        JSONArray monitorInfosArray = object.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181));
        if (monitorInfosArray != null) {
            for (int i = 0; i < monitorInfosArray.length(); i++) {
                CrashMonitorItem item = new CrashMonitorItem();
                // optJSONObject returns null for an element that is not an object, and that null
                // goes straight to parseJson; an item is still added for each index.
                item.parseJson(monitorInfosArray.optJSONObject(i));
                crashMonitorInfo.monitorInfos.add(item);
            }
        }
        // The default text is parsed with Integer.valueOf on each call, before optInt checks the
        // key, so it must be a valid decimal int or NumberFormatException is thrown even when the
        // key is present.
        crashMonitorInfo.sampleCount = object.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), Integer.valueOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12)).intValue());
        crashMonitorInfo.sampleInterval = object.optInt(StringDecoder.decode(new byte[]{}, 108), Integer.valueOf(StringDecoder.decode(new byte[]{}, 66)).intValue());
        // The ratio default is likewise parsed with Double.valueOf every time, and a key whose
        // value is not numeric also yields that default.
        crashMonitorInfo.ratio = object.optDouble(StringDecoder.decode(new byte[]{}, 42), Double.valueOf(StringDecoder.decode(new byte[]{}, 100)).doubleValue());
        // flags has no explicit default, so a missing key reads as 0.
        crashMonitorInfo.flags = object.optInt(StringDecoder.decode(new byte[]{}, 232));
    }

    private static JSONObject writeFields(CrashMonitorInfo crashMonitorInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Each list is handed to putValue without a null or empty check.
        JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 37), crashMonitorInfo.threadNames);
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), crashMonitorInfo.activityNames);
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), crashMonitorInfo.processNames);
        JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 53), crashMonitorInfo.logLines);
        JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 201), crashMonitorInfo.monitorInfos);
        // Sampling values are written even when zero, since readFields substitutes a decoded
        // default rather than 0 for a missing key.
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), crashMonitorInfo.sampleCount);
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157), crashMonitorInfo.sampleInterval);
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), crashMonitorInfo.ratio);
        // flags is the only value here left out when zero, matching the 0 that optInt returns for
        // a missing key.
        if (crashMonitorInfo.flags != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), crashMonitorInfo.flags);
        }
        return object;
    }
}
