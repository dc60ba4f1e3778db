/*
 * Converts a wrapper model that holds one nested region config. The nested object is handed to
 * that model's own parseJson and written back through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadConf) jsonModel, jsonObject);
    }

    private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Every parse replaces any earlier region config with a new one, so the field is non-null
        // after any call with a non-null object.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        // optJSONObject yields null when the key is absent or its value is not an object, and that
        // null is passed on to the nested parseJson.
        unDownloadConf.unDownloadRegionConf.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 35)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdInfo.UnDownloadConf) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        AdInfo.UnDownloadConf model = unDownloadConf;
        JSONObject output = jsonObject;
        if (output == null) {
            output = new JSONObject();
        }
        JsonUtils.putModel(output, StringDecoder.decode(new byte[]{}, 59), model.unDownloadRegionConf);
        return output;
    }
}
