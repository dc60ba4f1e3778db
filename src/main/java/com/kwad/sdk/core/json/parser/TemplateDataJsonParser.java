/*
 * Converts AdMatrixInfo.TemplateData, which holds two long timing values and one data string, to
 * and from JSON. The longs use optLong, so missing or non-numeric values become 0. The string uses
 * optString, with the text "null" cleared to empty. On output each field is written only when it
 * differs from those defaults, so a default value and an absent one produce the same JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TemplateDataJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseFields((AdMatrixInfo.TemplateData) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildJson((AdMatrixInfo.TemplateData) jsonmodel, jsonobject);
    }

    private static void parseFields(AdMatrixInfo.TemplateData templatedata, JSONObject jsonobject) {
        if (jsonobject != null) {
            ((AdMatrixInfo.TemplateData) templatedata).templateShowTime = jsonobject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222));
            ((AdMatrixInfo.TemplateData) templatedata).templateDelayTime = jsonobject.optLong(StringDecoder.decode(new byte[]{}, 226));
            ((AdMatrixInfo.TemplateData) templatedata).data = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));
            // The string comparison also clears a real "null" payload value, not only a JSON null.
            String str = JSONObject.NULL.toString();
            if (str.equals(((AdMatrixInfo.TemplateData) templatedata).data)) {
                ((AdMatrixInfo.TemplateData) templatedata).data = "";
            }
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.TemplateData templatedata, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // For example, templateShowTime = 0 writes nothing, while 1500 writes the long 1500 under
        // its key. templateDelayTime follows the same rule.
        if (((AdMatrixInfo.TemplateData) templatedata).templateShowTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 206), ((AdMatrixInfo.TemplateData) templatedata).templateShowTime);
        }
        if (((AdMatrixInfo.TemplateData) templatedata).templateDelayTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 142), ((AdMatrixInfo.TemplateData) templatedata).templateDelayTime);
        }

        String str ;
        str = ((AdMatrixInfo.TemplateData) templatedata).data;
        // null is tested before equals, so a model whose data was never set does not throw.
        if ((str != null) && (!((AdMatrixInfo.TemplateData) templatedata).data.equals(""))) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87), ((AdMatrixInfo.TemplateData) templatedata).data);
        }
        return jsonobject;
    }
}
