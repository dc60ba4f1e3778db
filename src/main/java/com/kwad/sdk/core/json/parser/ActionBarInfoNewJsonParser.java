/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject through JsonConverter:
 * parseJson and toJson cast the generic JsonModel and pass it to a private static reader or
 * writer. The reader copies a long time-out and an int card type, and the writer emits each only
 * when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ActionBarInfoNewJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a different JsonModel subtype is passed in.
        readFromJson((AdMatrixInfo.ActionBarInfoNew)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdMatrixInfo.ActionBarInfoNew)jsonModel, json);
    }

    private static void readFromJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        // A null object leaves both fields as they were rather than zeroing them.
        if (json == null) {
            return;
        }
        // optLong gives 0 when the entry is absent or not numeric.
        actionBarInfoNew.maxTimeOut = json.optLong(Base64Decryptor.decrypt(new byte[]{}, 125));
        actionBarInfoNew.cardType = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 40));
    }

    private static JSONObject writeToJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long maxTimeOut = actionBarInfoNew.maxTimeOut;
        if (maxTimeOut != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 181), maxTimeOut);
        }
        int cardType = actionBarInfoNew.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 168), cardType);
        }
        return json;
    }
}
