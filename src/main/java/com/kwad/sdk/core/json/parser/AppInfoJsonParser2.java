/*
 * Converts a JsBridgeModels.AppDeviceInfo, a flat record of device, app, network and system
 * values, to and from a JSONObject. parseJson reads every field with optString, optInt or
 * optBoolean under a key taken from a decoder call. Each string field is then rewritten to "" if
 * it came back as the text of JSONObject.NULL. toJson does the reverse and writes only values that
 * differ from those defaults: non-null, non-empty strings, nonzero ints and a true boolean. Absent
 * input therefore parses to the same defaults that output leaves out. Both directions run through
 * the two private static helpers and keep no state between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.JsBridgeModels;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // Narrowing the generic model to AppDeviceInfo here means any other JsonModel type fails
        // with ClassCastException before any field is touched.
        parseFields((JsBridgeModels.AppDeviceInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // Whatever object writeFields returns, the one passed in or a new one, is handed back to
        // the caller.
        return writeFields((JsBridgeModels.AppDeviceInfo)jsonmodel, jsonobject);
    }

    private static void parseFields(JsBridgeModels.AppDeviceInfo appdeviceinfo, JSONObject jsonobject)
    {
        // With no JSON object the model keeps all its existing values; this helper never builds an
        // empty object to read from.
        if(jsonobject == null)
        {
            return;
        }
        // optString returns "" for a missing key, but for a key that holds JSON null it returns
        // the text of JSONObject.NULL, "null", and not an empty string.
        appdeviceinfo.manufacturer = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96));
        // This check turns that "null" text into "", so a JSON null and a missing key give the
        // same field value. A real string value "null" is also cleared, because the two cannot be
        // told apart after optString.
        if(JSONObject.NULL.toString().equals(appdeviceinfo.manufacturer))
        {
            appdeviceinfo.manufacturer = "";
        }
        // optInt gives 0 for a missing or unreadable key, and a fractional number such as 3.7 is
        // cut down to 3.
        appdeviceinfo.osType = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150));
        // Every string field below follows the same pattern of reading with optString and then
        // replacing the NULL text with "", so each one ends up non-null after parsing.
        appdeviceinfo.osVersion = jsonobject.optString(StringDecoder.decode(new byte[]{}, 106));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.osVersion))
        {
            appdeviceinfo.osVersion = "";
        }
        appdeviceinfo.deviceId = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.deviceId))
        {
            appdeviceinfo.deviceId = "";
        }
        // Integer fields need no follow-up check, because optInt already returns 0 when the value
        // is JSON null.
        appdeviceinfo.screenWidth = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 127));
        appdeviceinfo.sdkType = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 33));
        appdeviceinfo.appVersion = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.appVersion))
        {
            appdeviceinfo.appVersion = "";
        }
        appdeviceinfo.appName = jsonobject.optString(StringDecoder.decode(new byte[]{}, 49));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.appName))
        {
            appdeviceinfo.appName = "";
        }
        appdeviceinfo.appId = jsonobject.optString(StringDecoder.decode(new byte[]{}, 24));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.appId))
        {
            appdeviceinfo.appId = "";
        }
        appdeviceinfo.packageName = jsonobject.optString(StringDecoder.decode(new byte[]{}, 107));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.packageName))
        {
            appdeviceinfo.packageName = "";
        }
        appdeviceinfo.language = jsonobject.optString(StringDecoder.decode(new byte[]{}, 37));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.language))
        {
            appdeviceinfo.language = "";
        }
        appdeviceinfo.country = jsonobject.optString(StringDecoder.decode(new byte[]{}, 231));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.country))
        {
            appdeviceinfo.country = "";
        }
        appdeviceinfo.network = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.network))
        {
            appdeviceinfo.network = "";
        }
        appdeviceinfo.locale = jsonobject.optString(StringDecoder.decode(new byte[]{}, 41));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.locale))
        {
            appdeviceinfo.locale = "";
        }
        appdeviceinfo.model = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.model))
        {
            appdeviceinfo.model = "";
        }
        appdeviceinfo.imsi = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.imsi))
        {
            appdeviceinfo.imsi = "";
        }
        // The integer fields are mixed in among the string fields in the order of the reads, and
        // this order has no effect on the result, since each key is read independently.
        appdeviceinfo.androidApiLevel = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190));
        appdeviceinfo.buildId = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.buildId))
        {
            appdeviceinfo.buildId = "";
        }
        // Like screenWidth, this keeps 0 when the key is missing, and toJson later treats 0 as "do
        // not write".
        appdeviceinfo.screenHeight = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13));
        appdeviceinfo.timezone = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.timezone))
        {
            appdeviceinfo.timezone = "";
        }
        appdeviceinfo.romVersion = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.romVersion))
        {
            appdeviceinfo.romVersion = "";
        }
        // Same string pattern: an absent key, a JSON null or the text "null" all end up as "".
        appdeviceinfo.mac = jsonobject.optString(StringDecoder.decode(new byte[]{}, 195));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.mac))
        {
            appdeviceinfo.mac = "";
        }
        // optBoolean returns false when the key is missing or its value is not a boolean, so only
        // an explicit true value sets rooted.
        appdeviceinfo.rooted = jsonobject.optBoolean(StringDecoder.decode(new byte[]{}, 204));
        appdeviceinfo.cpuCount = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 176));
        // totalMemory is read into an int through optInt like the other counters, so a missing key
        // leaves it at 0.
        appdeviceinfo.totalMemory = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106));
        appdeviceinfo.carrier = jsonobject.optString(StringDecoder.decode(new byte[]{}, 166));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.carrier))
        {
            appdeviceinfo.carrier = "";
        }
        appdeviceinfo.ipAddress = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.ipAddress))
        {
            appdeviceinfo.ipAddress = "";
        }
        appdeviceinfo.ssid = jsonobject.optString(StringDecoder.decode(new byte[]{}, 148));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.ssid))
        {
            appdeviceinfo.ssid = "";
        }
        appdeviceinfo.appLabel = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.appLabel))
        {
            appdeviceinfo.appLabel = "";
        }
        // batteryLevel defaults to 0 when missing, which the writer then leaves out just as it
        // does for a real reading of 0.
        appdeviceinfo.batteryLevel = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 41));
        appdeviceinfo.storageSize = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21));
        // extraInfo is read as a plain string and gets the same NULL-to-empty cleanup as the other
        // string fields.
        appdeviceinfo.extraInfo = jsonobject.optString(StringDecoder.decode(new byte[]{}, 81));
        if(JSONObject.NULL.toString().equals(appdeviceinfo.extraInfo))
        {
            appdeviceinfo.extraInfo = "";
        }
    }

    /**
     * Writes the model's non-default fields into the given object, or into a new one when null is
     * passed. The model itself must not be null, because every check reads one of its fields.
     */
    private static JSONObject writeFields(JsBridgeModels.AppDeviceInfo appdeviceinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        // Each string field is skipped when it is null or "". Parsing produces "" for absent keys,
        // so a parse followed by a write leaves those keys out.
        if(appdeviceinfo.manufacturer != null && !appdeviceinfo.manufacturer.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), appdeviceinfo.manufacturer);
        }
        // Nonzero ints are written and 0 is skipped. For example, osType 2 is written, while
        // osType 0 produces no entry.
        if(appdeviceinfo.osType != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56), appdeviceinfo.osType);
        }
        if(appdeviceinfo.osVersion != null && !appdeviceinfo.osVersion.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), appdeviceinfo.osVersion);
        }
        if(appdeviceinfo.deviceId != null && !appdeviceinfo.deviceId.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250), appdeviceinfo.deviceId);
        }
        if(appdeviceinfo.screenWidth != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 57), appdeviceinfo.screenWidth);
        }
        // sdkType follows the same rule, so a real value of 0 cannot be told apart from "not set"
        // in the output.
        if(appdeviceinfo.sdkType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 130), appdeviceinfo.sdkType);
        }
        if(appdeviceinfo.appVersion != null && !appdeviceinfo.appVersion.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196), appdeviceinfo.appVersion);
        }
        if(appdeviceinfo.appName != null && !appdeviceinfo.appName.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), appdeviceinfo.appName);
        }
        if(appdeviceinfo.appId != null && !appdeviceinfo.appId.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 208), appdeviceinfo.appId);
        }
        if(appdeviceinfo.packageName != null && !appdeviceinfo.packageName.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), appdeviceinfo.packageName);
        }
        if(appdeviceinfo.language != null && !appdeviceinfo.language.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), appdeviceinfo.language);
        }
        if(appdeviceinfo.country != null && !appdeviceinfo.country.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154), appdeviceinfo.country);
        }
        if(appdeviceinfo.network != null && !appdeviceinfo.network.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 127), appdeviceinfo.network);
        }
        if(appdeviceinfo.locale != null && !appdeviceinfo.locale.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196), appdeviceinfo.locale);
        }
        if(appdeviceinfo.model != null && !appdeviceinfo.model.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 250), appdeviceinfo.model);
        }
        if(appdeviceinfo.imsi != null && !appdeviceinfo.imsi.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), appdeviceinfo.imsi);
        }
        // androidApiLevel is written only when nonzero, so a model that was never filled in adds
        // no entry here.
        if(appdeviceinfo.androidApiLevel != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), appdeviceinfo.androidApiLevel);
        }
        if(appdeviceinfo.buildId != null && !appdeviceinfo.buildId.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95), appdeviceinfo.buildId);
        }
        if(appdeviceinfo.screenHeight != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250), appdeviceinfo.screenHeight);
        }
        if(appdeviceinfo.timezone != null && !appdeviceinfo.timezone.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 33), appdeviceinfo.timezone);
        }
        if(appdeviceinfo.romVersion != null && !appdeviceinfo.romVersion.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), appdeviceinfo.romVersion);
        }
        if(appdeviceinfo.mac != null && !appdeviceinfo.mac.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 255), appdeviceinfo.mac);
        }
        // Only true is written. A false value is left out, and optBoolean reads an absent key back
        // as false.
        if(appdeviceinfo.rooted)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 135), appdeviceinfo.rooted);
        }
        // cpuCount and totalMemory use the same nonzero test as the other counters.
        if(appdeviceinfo.cpuCount != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134), appdeviceinfo.cpuCount);
        }
        if(appdeviceinfo.totalMemory != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), appdeviceinfo.totalMemory);
        }
        if(appdeviceinfo.carrier != null && !appdeviceinfo.carrier.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 27), appdeviceinfo.carrier);
        }
        if(appdeviceinfo.ipAddress != null && !appdeviceinfo.ipAddress.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), appdeviceinfo.ipAddress);
        }
        if(appdeviceinfo.ssid != null && !appdeviceinfo.ssid.equals(""))
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), appdeviceinfo.ssid);
        }
        if(appdeviceinfo.appLabel != null && !appdeviceinfo.appLabel.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 188), appdeviceinfo.appLabel);
        }
        // batteryLevel 0 is omitted here, so a battery reading of 0 is dropped from the output.
        if(appdeviceinfo.batteryLevel != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 156), appdeviceinfo.batteryLevel);
        }
        if(appdeviceinfo.storageSize != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 97), appdeviceinfo.storageSize);
        }
        // The last string field uses the same null-or-empty guard before the put.
        if(appdeviceinfo.extraInfo != null && !appdeviceinfo.extraInfo.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 94), appdeviceinfo.extraInfo);
        }
        // The returned object is the caller's own object when one was passed in, so entries
        // already in it stay unless a put replaces the same key.
        return jsonobject;
    }
}
