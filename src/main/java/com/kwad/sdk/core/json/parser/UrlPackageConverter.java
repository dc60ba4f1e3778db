/*
 * Converts the page number and identity string of a URL package model to and from JSON. 0 and the
 * empty string are the defaults read for missing keys and are left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class UrlPackageConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Casts to URLPackage, so passing another JsonModel type throws ClassCastException.
        parseFields((URLPackage) jsonModel, jsonObject);
    }

    private static void parseFields(URLPackage urlPackage, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        urlPackage.page = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 253));
        urlPackage.identity = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97));
        // optString turns a JSON null into the text "null", which is replaced by "" so it matches
        // the missing-key default.
        if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((URLPackage) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(URLPackage urlPackage, JSONObject jsonObject) {
        URLPackage model = urlPackage;
        JSONObject output = jsonObject;
        if (output == null) {
            output = new JSONObject();
        }
        if (model.page != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 32), model.page);
        }
        // Both a null and an empty identity are skipped, and either one reads back as "".
        if (!(model.identity == null || model.identity.equals(""))) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), model.identity);
        }
        return output;
    }
}
