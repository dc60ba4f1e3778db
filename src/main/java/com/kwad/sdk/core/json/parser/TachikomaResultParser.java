/*
 * Converts a TachikomaResult (status, error code and error message) to and from JSON. Reading
 * takes two ints and a string, turning a JSON null message into "". Writing includes each field
 * only when it holds a non-default value, meaning a non-zero int or a non-empty message.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.ResultHandler.TachikomaResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaResultParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readTachikomaResult((TachikomaResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeTachikomaResult((TachikomaResult) jsonModel, jsonObject);
    }

    /**
     * All three fields are overwritten on a non-null object. Absent ints become 0 and an absent
     * message becomes "".
     */
    private static void readTachikomaResult(TachikomaResult tachikomaResult, JSONObject jsonObject) {
        if (jsonObject != null) {
            tachikomaResult.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 24));
            tachikomaResult.errorCode = jsonObject.optInt(
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5));
            tachikomaResult.errorMsg =
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, 190));
            // optString returns "null" for JSONObject.NULL, so that text is mapped to "" to match
            // the writer's rule that an empty message means unset.
            if (JSONObject.NULL.toString().equals(tachikomaResult.errorMsg)) {
                tachikomaResult.errorMsg = "";
            }
        }
    }

    /**
     * Example: status 1, errorCode 0 and errorMsg "timeout" write the status and message entries
     * but no error code. When every field holds its default, the caller's object is returned with
     * nothing added, or a new empty object when null was passed.
     */
    private static JSONObject writeTachikomaResult(TachikomaResult tachikomaResult, JSONObject jsonObject) {
        JSONObject result;
        if (jsonObject == null) {
            result = new JSONObject();
        } else {
            result = jsonObject;
        }
        if (tachikomaResult.status != 0) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234),
                    tachikomaResult.status);
        }
        if (tachikomaResult.errorCode != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decode(new byte[]{}, 135),
                    tachikomaResult.errorCode);
        }
        if (!(tachikomaResult.errorMsg == null || tachikomaResult.errorMsg.equals(""))) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96),
                    tachikomaResult.errorMsg);
        }
        return result;
    }
}
