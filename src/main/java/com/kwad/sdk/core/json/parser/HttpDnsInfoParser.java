/*
 * Reads and writes the three lists of HttpDnsInfo.IpInfo entries held by an HttpDnsInfo. parseJson
 * casts the model and calls readFields, which rebuilds each list from its JSON array by letting a
 * fresh IpInfo parse each element. toJson casts the model and calls writeFields, which puts all
 * three lists back under their keys in the given object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoParser implements JsonConverter {
    private static void readFields(HttpDnsInfo httpDnsInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced with a new empty one before its array is read, so a missing or
        // non-array key leaves an empty list rather than the earlier contents.
        httpDnsInfo.recommendList = new ArrayList();
        JSONArray recommendArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 158));
        if (recommendArray != null) {
            // One IpInfo is added per array slot, in array order; a slot that is not an object
            // reaches parseJson as the null that optJSONObject returns.
            for (int i = 0; i < recommendArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(recommendArray.optJSONObject(i));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo.backUpList = new ArrayList();
        JSONArray backUpArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        if (backUpArray != null) {
            for (int i = 0; i < backUpArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(backUpArray.optJSONObject(i));
                httpDnsInfo.backUpList.add(ipInfo);
            }
        }
        httpDnsInfo.otherList = new ArrayList();
        JSONArray otherArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 125));
        if (otherArray != null) {
            for (int i = 0; i < otherArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(otherArray.optJSONObject(i));
                httpDnsInfo.otherList.add(ipInfo);
            }
        }
    }

    private static JSONObject writeFields(HttpDnsInfo httpDnsInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar fields in the other converters, the lists are put without a null or
        // empty check.
        com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95), httpDnsInfo.recommendList);
        com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50), httpDnsInfo.backUpList);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 31), httpDnsInfo.otherList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((HttpDnsInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((HttpDnsInfo) model, json);
    }
}
