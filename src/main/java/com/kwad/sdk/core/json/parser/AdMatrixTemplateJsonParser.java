/*
 * Converts an ad matrix template model (AdMatrixInfo.BaseMatrixTemplate) to and from a JSONObject,
 * one string template id and one integer render type. Each JSON key is built at the call site by
 * StringDecoder.decode. parseJson and toJson only cast the model and hand off to the private
 * static reader and writer, so neither keeps any state between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.common.strings.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdMatrixTemplateJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        // A model that is not a BaseMatrixTemplate fails here with a ClassCastException before any
        // field is read.
        readMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writeMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) object, jSONObject);
    }

    private static void readMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        baseMatrixTemplate.templateId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 213));
        // optString turns a JSON null into the text "null", so {"key": null} would leave
        // templateId as "null"; this maps it to "" instead. A real string "null" is also turned
        // into "".
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 15));
    }

    private static JSONObject writeMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty ids and a zero renderType are left out. Reading such output back gives ""
        // and 0, which are the same values optString and optInt return for a missing key.
        if (!(baseMatrixTemplate.templateId == null || baseMatrixTemplate.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 232), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 217), baseMatrixTemplate.renderType);
        }
        return jSONObject;
    }
}
