/*
 * Maps an AdMatrixInfo.AggregationCardInfo to and from JSON: two int counters plus an interval
 * value that has a non-zero read default. The public JsonConverter methods cast and delegate to
 * readFields and writeFields, and every key comes from a decoding call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AggregationCardInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        readFields((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonob);
    }

    private static void readFields(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationcardinfo, JSONObject jsonob) {
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        aggregationcardinfo.changeTime = jsonob.optInt(TextDecoder.decode(cbyte, 38));
        cbyte = new byte[]{};
        aggregationcardinfo.maxTimesPerDay = jsonob.optInt(TextDecoder.decode(cbyte, 88));
        cbyte = new byte[]{};
        // A missing or non-numeric interval falls back to a default parsed from a decoded string
        // with new Long. That call throws NumberFormatException if the string is not a decimal
        // long, and the default is rebuilt on every read.
        aggregationcardinfo.intervalTime = jsonob.optLong(TextDecoder.decode(cbyte, 71), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22)).longValue());
    }

    private static JSONObject writeFields(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationcardinfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        if (aggregationcardinfo.changeTime != 0) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 5), aggregationcardinfo.changeTime);
        }
        if (aggregationcardinfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 117), aggregationcardinfo.maxTimesPerDay);
        }
        // Unlike the two counters, intervalTime is always written, even when zero, so the reader's
        // default applies only when the key is absent.
        JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 200), aggregationcardinfo.intervalTime);
        return jsonobject;
    }
}
