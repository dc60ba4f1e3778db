/*
 * Moves a CommercialStatus result between model fields and a JSONObject: its status, sub code,
 * message, detail and extra code. parseJson fills an existing model in place through readFromJson,
 * and toJson serialises it through writeToJson. Both begin by casting the generic model, so
 * passing another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

// JSON keys are kept encoded and decoded at runtime.
public final class CommercialStatusConverter implements JsonConverter {
    /**
     * Returns early on a null object, so a model parsed from nothing keeps whatever values it had.
     */
    private static void readFromJson(CommercialStatus commercialStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // An absent or non-numeric status reads as 0, the same value writeToJson treats as unset
        // and leaves out.
        commercialStatus.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 163));
        commercialStatus.subCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 156));
        commercialStatus.message = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31));
        // optString returns a JSON null as the text "null", which is normalised to an empty string
        // so message is not left holding that text.
        if (JSONObject.NULL.toString().equals(commercialStatus.message)) {
            commercialStatus.message = "";
        }
        commercialStatus.detail = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(commercialStatus.detail)) {
            commercialStatus.detail = "";
        }
        commercialStatus.extraCode = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160));
    }

    /**
     * Zero codes and null or empty text are left out. For example, a status of 0 with message "ok"
     * and the other fields at their defaults produces an object holding only the message key.
     */
    private static JSONObject writeToJson(CommercialStatus commercialStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int status = commercialStatus.status;
        if (status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 135), status);
        }
        int subCode = commercialStatus.subCode;
        if (subCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 42), subCode);
        }
        String message = commercialStatus.message;
        if (!(message == null || message.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62), commercialStatus.message);
        }
        String detail = commercialStatus.detail;
        if (!(detail == null || detail.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 52), commercialStatus.detail);
        }
        int extraCode = commercialStatus.extraCode;
        if (extraCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 160), extraCode);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((CommercialStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((CommercialStatus) jsonModel, jsonObject);
    }
}
