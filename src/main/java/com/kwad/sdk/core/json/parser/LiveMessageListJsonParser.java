/*
 * Converts a list of live-message items to and from JSON. Parsing reads one array and builds one
 * item per entry, with each item parsed through its own parseJson. Building writes the whole list
 * under a single key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveMessageListJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not the message list type.
        parseMessageList((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return buildMessageListJson((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jSONObject);
    }

    private static void parseMessageList(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, org.json.JSONObject jSONObject) {
        // With a null source the existing list is kept, and it may be null.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array lookup. Any earlier items are dropped, and the
        // result is an empty list when the array is missing.
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 249));
        if (optJSONArray != null) {
            // One item is added per index, in order. A non-object entry gives null from
            // optJSONObject, which is passed to parseJson, and the item is still added.
            for (int i = 0; i < optJSONArray.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                adLiveMessageItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adLiveMessageInfoList.adLiveMessageInfos.add(adLiveMessageItemInfo);
            }
        }
    }

    private static JSONObject buildMessageListJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is written with no null or empty check, so an empty list is still emitted.
        JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50), adLiveMessageInfoList.adLiveMessageInfos);
        return jSONObject;
    }
}
