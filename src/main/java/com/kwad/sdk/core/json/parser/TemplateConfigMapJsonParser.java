/*
 * Handles SdkConfigData.TemplateConfigMap, which holds two TemplateConfig entries. Each entry
 * parses and serialises itself, so this converter only selects the nested objects by key and
 * attaches them. The outer object is reused when given and created only when null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TemplateConfigMapJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseFields((SdkConfigData.TemplateConfigMap) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildJson((SdkConfigData.TemplateConfigMap) jsonmodel, jsonobject);
    }

    private static void parseFields(SdkConfigData.TemplateConfigMap templateconfigmap, JSONObject jsonobject) {
        // With a non-null outer object, both configs are replaced by fresh instances. A missing
        // nested key hands null to TemplateConfig.parseJson.
        if (jsonobject != null) {
            ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponOpenConfig = new TemplateConfig();
            ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponOpenConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 50)));
            ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponInfoConfig = new TemplateConfig();
            ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponInfoConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 90)));
        }
    }

    private static JSONObject buildJson(SdkConfigData.TemplateConfigMap templateconfigmap, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Both models are written without a null check, in the same order in which they are read.
        // How a null model is treated is left to putModel.
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 238), ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponOpenConfig);
        JsonUtils.putModel(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), ((SdkConfigData.TemplateConfigMap) templateconfigmap).couponInfoConfig);
        return jsonobject;
    }
}
