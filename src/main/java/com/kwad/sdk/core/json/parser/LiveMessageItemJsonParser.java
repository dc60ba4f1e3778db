/*
 * Converts a live-message item, made of a user name and a content string, to and from JSON.
 * Parsing turns a JSON null or a missing value into an empty string. Building writes each string
 * only when it is non-null and non-empty, so an item with both fields empty serialises to an empty
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveMessageItemJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        // The cast fails with ClassCastException for any other model type.
        parseMessageItem((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return buildMessageItemJson((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    private static void parseMessageItem(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, org.json.JSONObject jSONObject) {
        // A null source returns without touching either field.
        if (jSONObject == null) {
            return;
        }
        // optString gives empty for a missing key and the text "null" for a JSON null value, which
        // the next check turns into empty.
        adLiveMessageItemInfo.userName = jSONObject.optString(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = jSONObject.optString(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject buildMessageItemJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        // A null target gets a new object; otherwise the caller's object is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty names are both left out, and parsing reads the absent key back as empty.
        if (adLiveMessageItemInfo.userName != null && !adLiveMessageItemInfo.userName.equals("")) {
            JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 178), adLiveMessageItemInfo.userName);
        }
        // Content follows the same rule, so only a non-empty value is written.
        if (adLiveMessageItemInfo.content != null && !adLiveMessageItemInfo.content.equals("")) {
            JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 233), adLiveMessageItemInfo.content);
        }
        return jSONObject;
    }
}
