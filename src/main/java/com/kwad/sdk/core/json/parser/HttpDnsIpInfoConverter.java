/*
 * Reads and writes an HttpDnsInfo.IpInfo (an ip string and an integer weight) as a JSONObject for
 * the JsonConverter interface. Both public methods cast the JsonModel to IpInfo and delegate to
 * static helpers that read fields in place or add entries to a possibly new object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class HttpDnsIpInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((HttpDnsInfo.IpInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((HttpDnsInfo.IpInfo) jsonModel, json);
    }

    private static void readFromJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key and the text "null" for a JSON null,
        // so the next check turns that text back into an empty string.
        ipInfo.ip = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 88));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        // A missing or non-numeric weight becomes 0.
        ipInfo.weight = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 178));
    }

    private static JSONObject writeToJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An ip that is null or empty is skipped, so the output has no entry for it.
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{23, 103}, 63), ipInfo.ip);
        }
        // A weight of 0 is treated as unset and is not written.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 231), ipInfo.weight);
        }
        return json;
    }
}
