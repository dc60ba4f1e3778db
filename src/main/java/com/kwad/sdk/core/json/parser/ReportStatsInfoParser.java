/*
 * Converts a ReportStatsInfo holding a switch value, a byte count, a sample rate and three lists:
 * plain strings, ReportStatsInfo.ReportExtraInfo entries and ExtraDataInfo entries, each entry
 * parsing its own JSON object. readFields rebuilds every list from scratch, while writeFields
 * always emits the lists and skips zero scalars.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.ReportStatsInfo;
import com.kwad.sdk.report.extra.ExtraDataInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportStatsInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ReportStatsInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ReportStatsInfo) jsonModel, json);
    }

    private static void readFields(ReportStatsInfo reportStatsInfo, JSONObject json) {
        if (json != null) {
            reportStatsInfo.funcSwitch = json.optLong(StringDecoder.decode(new byte[]{}, 15));
            // Each list is replaced by a new empty one before its array is read, so after a parse
            // with non-null json none of the three lists is null, even when its key is missing.
            reportStatsInfo.stringItems = new ArrayList<>();
            JSONArray stringArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 203));
            if (stringArray != null) {
                for (int i = 0; i < stringArray.length(); i++) {
                    // Every element must be a JSON string: opt returns the raw value, so a number
                    // or JSONObject.NULL would make this cast throw ClassCastException.
                    reportStatsInfo.stringItems.add((String) stringArray.opt(i));
                }
            }
            reportStatsInfo.reportExtraInfos = new ArrayList();
            JSONArray extraInfoArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145));
            if (extraInfoArray != null) {
                for (int i2 = 0; i2 < extraInfoArray.length(); i2++) {
                    ReportStatsInfo.ReportExtraInfo reportExtraInfo = new ReportStatsInfo.ReportExtraInfo();
                    // A non-object element reaches parseJson as null and its entry is still
                    // appended, keeping the list the same length as the array.
                    reportExtraInfo.parseJson(extraInfoArray.optJSONObject(i2));
                    reportStatsInfo.reportExtraInfos.add(reportExtraInfo);
                }
            }
            reportStatsInfo.byteCount = json.optLong(StringDecoder.decode(new byte[]{}, 124));
            // optDouble returns NaN, not 0, when the key is absent or not numeric.
            reportStatsInfo.sampleRate = json.optDouble(StringDecoder.decode(new byte[]{}, 111));
            reportStatsInfo.extraDataInfos = new ArrayList();
            JSONArray extraDataArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 20));
            if (extraDataArray != null) {
                for (int i3 = 0; i3 < extraDataArray.length(); i3++) {
                    ExtraDataInfo extraDataInfo = new ExtraDataInfo();
                    // Same one-entry-per-element rule as for the extra infos above.
                    extraDataInfo.parseJson(extraDataArray.optJSONObject(i3));
                    reportStatsInfo.extraDataInfos.add(extraDataInfo);
                }
            }
        }
    }

    private static JSONObject writeFields(ReportStatsInfo reportStatsInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportStatsInfo.funcSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 127), reportStatsInfo.funcSwitch);
        }
        // The three lists are written on every call, even when empty.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 176), reportStatsInfo.stringItems);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 173), reportStatsInfo.reportExtraInfos);
        if (reportStatsInfo.byteCount != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249), reportStatsInfo.byteCount);
        }
        if (reportStatsInfo.sampleRate != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), reportStatsInfo.sampleRate);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 123), reportStatsInfo.extraDataInfos);
        return json;
    }
}
