/*
 * Carries the single string payload of a TachikomaDataInfo model in and out of JSON through
 * JsonConverter. Parsing reads the string and maps JSON null to "". Writing skips a null or empty
 * payload, so empty and absent are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaDataInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TachikomaDataInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((TachikomaDataInfo) jsonModel, jsonObject);
    }

    private static void parseFields(TachikomaDataInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // If the key is missing, optString returns "". If it holds JSON null, it returns "null",
        // which the next check clears.
        data.data = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{},43));
        if (JSONObject.NULL.toString().equals(data.data)) {
            data.data = "";
        }
    }

    private static JSONObject toJsonFields(TachikomaDataInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Because empty data is never written, an object produced here may lack the key
        // altogether. Consumers must tolerate that.
        if (data.data != null && !data.data.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},121), data.data);
        }
        return jsonObject;
    }
}
