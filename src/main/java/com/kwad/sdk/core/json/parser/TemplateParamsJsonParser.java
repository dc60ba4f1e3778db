/*
 * Reads and writes the single templateId string of TemplateParams. Parsing overwrites the field
 * and folds the "null" text that optString produces for a JSON null into "". Building emits the
 * field only when it is non-null and non-empty, then returns the passed object, creating one if it
 * was null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TemplateParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TemplateParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TemplateParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((TemplateParams) jsonModel, jsonObject);
    }

    private static void parseFields(TemplateParams templateParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null object leaves the existing templateId untouched.
            return;
        }
        templateParams.templateId = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155));
        // A template id actually stored as the string "null" is cleared here as well.
        if (JSONObject.NULL.toString().equals(templateParams.templateId)) {
            templateParams.templateId = "";
        }
    }

    private static JSONObject buildJson(TemplateParams templateParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String templateId = templateParams.templateId;
        // Example: a templateId of "" writes no key, and parsing that output yields "" through
        // optString's default, which matches the original.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), templateParams.templateId);
        }
        return jsonObject;
    }
}
