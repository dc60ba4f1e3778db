/*
 * Converts a LiveStatusData model to and from a JSONObject carrying two int fields, showLiveStatus
 * and showLiveStyle, under keys decoded at run time. The public methods cast the model and forward
 * it to static helpers with no shared state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class LiveStatusParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((LiveStatusData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((LiveStatusData) info, json);
    }

    private static void readFields(LiveStatusData liveStatusData, JSONObject json) {
        // With a null object both fields keep their previous values; otherwise an absent or
        // non-numeric entry reads as 0.
        if (json != null) {
            liveStatusData.showLiveStatus = json.optInt(StringDecoder.decode(new byte[]{}, 62));
            liveStatusData.showLiveStyle = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162));
        }
    }

    private static JSONObject writeFields(LiveStatusData liveStatusData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when nonzero, so status 1 and style 0 produce one entry and
        // read back with style 0.
        if (liveStatusData.showLiveStatus != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176), liveStatusData.showLiveStatus);
        }
        if (liveStatusData.showLiveStyle != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169), liveStatusData.showLiveStyle);
        }
        return json;
    }
}
