/*
 * Serialises a PageStyleInfo model, an ad style and a style type, to and from JSON through the
 * JsonConverter interface. Both public methods cast the generic model and delegate to static
 * helpers. Reading uses optInt, so missing keys give 0. Writing omits any field equal to 0, and a
 * null input object leaves the model unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.model.PageStyleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PageStyleInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((PageStyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((PageStyleInfo) jsonModel, jsonObject);
    }

    private static void parseFields(PageStyleInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt also coerces numeric strings and returns 0 for other types, so a malformed value
        // gives 0 instead of an error.
        data.adStyle = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{},67));
        data.styleType = jsonObject.optInt(StringDecoder.decode(new byte[]{},223));
    }

    private static JSONObject toJsonFields(PageStyleInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero means unset here: a model with adStyle 0 produces no key, and parsing that output
        // gives 0 again.
        if (data.adStyle != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},216), data.adStyle);
        }
        if (data.styleType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},234), data.styleType);
        }
        return jsonObject;
    }
}
