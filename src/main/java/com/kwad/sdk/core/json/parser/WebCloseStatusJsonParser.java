/*
 * Converts a WebCloseStatus to and from a JSONObject through its interactSuccess flag and its int
 * closeType. The public methods cast the generic model and pass it to readFields or writeFields.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebCloseStatusJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebCloseStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebCloseStatus) jsonModel, json);
    }

    private static void readFields(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean and optInt fall back to false and 0 for missing or unreadable values, which
        // are the same defaults writeFields leaves out.
        webCloseStatus.interactSuccess = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 222));
        webCloseStatus.closeType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 196));
    }

    /**
     * Creates a JSONObject only when none is supplied; otherwise the given object receives the
     * keys and is returned.
     */
    private static JSONObject writeFields(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false and 0 are not written, so an interactSuccess of true with a closeType of 0 adds
        // only one key.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 249), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 185), webCloseStatus.closeType);
        }
        return json;
    }
}
