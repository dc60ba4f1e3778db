/*
 * Converts a matrix tag model between its fields and a JSONObject: an int style id, a string type
 * and a hide flag. On write, each field is added only when it holds a non-default value. parseJson
 * and toJson are thin casts onto the private reader and writer, and all keys come from decoder
 * calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class MatrixTagJsonAdapter implements JsonConverter {

    /**
     * Does nothing for a null object. Otherwise every field is replaced, with 0, "" or false
     * standing in for keys that are absent.
     */
    private static void doReadFromJSON(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        matrixTag.styleId = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 199));
        matrixTag.type = jsonObject.optString(StringDecoder.decode(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean gives false for a missing key or for a value that is neither a boolean nor
        // the text "true" or "false".
        matrixTag.isHide = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 127));
    }

    private static JSONObject doWriteToJSON(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int styleId = matrixTag.styleId;
        // A styleId of 0 is the reader's fallback, so it produces no key.
        if (styleId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 165), styleId);
        }
        String type = matrixTag.type;
        if (type != null && !type.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), matrixTag.type);
        }
        boolean isHide = matrixTag.isHide;
        // Only true is written, so a tag that is not hidden adds no key at all.
        if (isHide) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), isHide);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        doReadFromJSON((AdMatrixInfo.MatrixTag) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the object passed in, with the tag's keys added, or a fresh one when null was
        // passed.
        return doWriteToJSON((AdMatrixInfo.MatrixTag) jsonModel, jsonObject);
    }
}
