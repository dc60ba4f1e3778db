/*
 * Converts splash web-monitor records to and from JSON: event, status, URL, scene id, duration and
 * time type. Reading pulls three strings, two ints and a long, turning JSON nulls in strings into
 * "". Writing emits only non-empty strings and non-zero numbers, so empty and zero both mean
 * unset. Both directions are reached through the JsonConverter methods, which cast the model to
 * SplashWebMonitorInfo.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashWebMonitorInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readWebMonitor((SplashWebMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeWebMonitor((SplashWebMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Every field is overwritten when the object is non-null. Missing numeric keys become 0 and
     * missing strings become "".
     */
    private static void readWebMonitor(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashWebMonitorInfo.event = jsonObject.optString(StringDecoder.decode(new byte[]{}, 2));
            // optString renders a JSON null as the text "null", and this check turns it back into
            // "", the same value the writer treats as unset. The same rule is applied to url and
            // sceneId below.
            if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
                splashWebMonitorInfo.event = "";
            }
            splashWebMonitorInfo.status =
                    jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150));
            splashWebMonitorInfo.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 28));
            if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
                splashWebMonitorInfo.url = "";
            }
            splashWebMonitorInfo.sceneId =
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, 102));
            if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
                splashWebMonitorInfo.sceneId = "";
            }
            // durationMs is read with optLong, so values beyond int range are kept.
            splashWebMonitorInfo.durationMs =
                    jsonObject.optLong(StringDecoder.decode(new byte[]{}, 148));
            splashWebMonitorInfo.timeType =
                    jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103));
        }
    }

    /**
     * Returns the passed object filled in place, or a new object when null was given.
     */
    private static JSONObject writeWebMonitor(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jsonObject) {
        JSONObject result;
        if (jsonObject == null) {
            result = new JSONObject();
        } else {
            result = jsonObject;
        }
        // Example: event "load", status 0, url "", sceneId "s1", durationMs 350 and timeType 1
        // write event, sceneId, durationMs and timeType, and skip status and url.
        if (!(splashWebMonitorInfo.event == null || splashWebMonitorInfo.event.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 198), splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 13), splashWebMonitorInfo.status);
        }
        if (!(splashWebMonitorInfo.url == null || splashWebMonitorInfo.url.equals(""))) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116), splashWebMonitorInfo.url);
        }
        if (!(splashWebMonitorInfo.sceneId == null || splashWebMonitorInfo.sceneId.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 177), splashWebMonitorInfo.sceneId);
        }
        // A zero duration is skipped like the other zero numbers, so a measured duration of 0 ms
        // is not written at all.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), splashWebMonitorInfo.timeType);
        }
        return result;
    }
}
