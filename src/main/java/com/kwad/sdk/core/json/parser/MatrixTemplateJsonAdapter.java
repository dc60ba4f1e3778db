/*
 * Reads and writes a matrix template model made of three strings and a long version code. The
 * reader takes each field with an opt call and turns the text "null" into an empty string. The
 * writer skips null or empty strings and a zero code, and fills either the caller's JSONObject or
 * a new one. parseJson and toJson only cast the model and delegate to these two static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class MatrixTemplateJsonAdapter implements JsonConverter {

    /**
     * When the object is null the model keeps its current values. Otherwise all four fields are
     * reassigned in a fixed order, each from its own key.
     */
    private static void doReadFromJSON(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        matrixTemplate.templateUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 93));
        // A JSON null read through optString comes back as "null", and this check stores ""
        // instead.
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // optLong falls back to 0 for a missing or non-numeric value. It is a number, so no "null"
        // text check follows.
        matrixTemplate.templateVersionCode = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58));
        matrixTemplate.templateMd5 = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    /**
     * Mutates and returns the given object, or a new JSONObject if the caller passed null.
     */
    private static JSONObject doWriteToJSON(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String templateUrl = matrixTemplate.templateUrl;
        if (templateUrl != null && !templateUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), matrixTemplate.templateUrl);
        }
        String templateVersion = matrixTemplate.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), matrixTemplate.templateVersion);
        }
        long templateVersionCode = matrixTemplate.templateVersionCode;
        // The test is against a long zero, so a large code such as 5000000000 is still written in
        // full.
        if (templateVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 188), templateVersionCode);
        }
        String templateMd5 = matrixTemplate.templateMd5;
        // Same skip rule as the other strings: an empty or null value adds no key.
        if (templateMd5 != null && !templateMd5.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120), matrixTemplate.templateMd5);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException when handed any model other than MatrixTemplate.
        doReadFromJSON((AdMatrixInfo.MatrixTemplate) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((AdMatrixInfo.MatrixTemplate) jsonModel, jsonObject);
    }
}
