/*
 * Converts the data of an AdProductInfo.SpikeInfo, a long end time and two int stock counts,
 * between the model and a JSONObject. Parsing takes each number with optLong or optInt, so a
 * missing or non-numeric value becomes 0. Building writes only the fields that are non-zero. The
 * public methods cast the model, so other JsonModel types throw ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SpikeInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSpikeInfo((AdProductInfo.SpikeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSpikeInfoJson((AdProductInfo.SpikeInfo) jsonModel, jsonObject);
    }

    private static void parseSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        // A null input leaves the three fields untouched.
        if (jSONObject == null) {
            return;
        }
        // endTime is read as a long, so a value such as 5000000000 fits here but would not fit the
        // int fields below.
        spikeInfo.endTime = jSONObject.optLong(decode(new byte[]{}, 0));
        spikeInfo.soldStock = jSONObject.optInt(decodeBase64Decrypt(new byte[]{}, 186));
        spikeInfo.originalStock = jSONObject.optInt(decodeBase64Decrypt(new byte[]{}, 48));
    }

    private static JSONObject buildSpikeInfoJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero means unset for all three fields. A SpikeInfo with endTime 0, soldStock 12 and
        // originalStock 0 produces an object with a single key.
        if (spikeInfo.endTime != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 232), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 30), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 69), spikeInfo.originalStock);
        }
        return jSONObject;
    }
}
