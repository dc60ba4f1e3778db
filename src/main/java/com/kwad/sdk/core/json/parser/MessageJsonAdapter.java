/*
 * Maps a web message object to and from JSON through a single string field. The reader copies the
 * string and blanks out the text "null". The writer adds the string only when it is non-empty.
 * parseJson and toJson cast the model and call these static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class MessageJsonAdapter implements JsonConverter {

    /**
     * A null object leaves the message unchanged. Otherwise a missing key sets it to "".
     */
    private static void doReadFromJSON(com.kwad.components.core.webview.jshandler.MessageHandler.MessageData messageData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        messageData.message = jsonObject.optString(StringDecoder.decode(new byte[]{}, 133));
        // A JSON null comes back from optString as the text "null", which is stored as an empty
        // string here.
        if (JSONObject.NULL.toString().equals(messageData.message)) {
            messageData.message = "";
        }
    }

    private static JSONObject doWriteToJSON(com.kwad.components.core.webview.jshandler.MessageHandler.MessageData messageData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String message = messageData.message;
        // Null and "" are both skipped, so an empty message produces a JSONObject with no message
        // key.
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 39), messageData.message);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast requires a MessageHandler.MessageData instance. Any other JsonModel throws
        // ClassCastException.
        doReadFromJSON((com.kwad.components.core.webview.jshandler.MessageHandler.MessageData) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((com.kwad.components.core.webview.jshandler.MessageHandler.MessageData) jsonModel, jsonObject);
    }
}
