/*
 * Converts TachikomaActionInfo, made of an action name, two integer action types and an extra
 * text, to and from JSON for the JsonConverter interface. The overrides cast the generic model and
 * delegate to private static helpers; reading fills all four fields, and writing emits only
 * integers that are not 0 and text that is neither null nor empty, so unset values stay absent
 * from the output.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class WebViewActionJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // A non-null TachikomaActionInfo is required; any other model type fails this cast with
        // ClassCastException.
        parseJson((TachikomaActionInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((TachikomaActionInfo) jsonmodel, jsonobject);
    }

    // optString yields the text "null" for JSON nulls, which is stored as an empty string
    private static void parseJson(TachikomaActionInfo tachikomaactioninfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        tachikomaactioninfo.actionName = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 94));
        if (JSONObject.NULL.toString().equals(tachikomaactioninfo.actionName)) {
            tachikomaactioninfo.actionName = "";
        }
        // Both type fields fall back to 0 when their keys are missing or not numeric.
        tachikomaactioninfo.actionType = jsonobject.optInt(StringDecoder.decode(new byte[0], 240));
        tachikomaactioninfo.subActionType = jsonobject.optInt(StringDecoder.decode(new byte[0], 104));
        // extra is kept as raw text; no structure inside it is read here.
        tachikomaactioninfo.extra = jsonobject.optString(StringDecoder.decode(new byte[0], 103));
        if (JSONObject.NULL.toString().equals(tachikomaactioninfo.extra)) {
            tachikomaactioninfo.extra = "";
        }
    }

    private static JSONObject toJson(TachikomaActionInfo tachikomaactioninfo, JSONObject jsonobject) {
        // The caller's object, if given, receives the fields and is returned; otherwise a fresh
        // one is made and returned.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (tachikomaactioninfo.actionName != null && !tachikomaactioninfo.actionName.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 246), tachikomaactioninfo.actionName);
        }
        // Example: actionType 3 with subActionType 0 writes just the one integer entry, and
        // reading it back yields 3 and 0.
        if (tachikomaactioninfo.actionType != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 212), tachikomaactioninfo.actionType);
        }
        if (tachikomaactioninfo.subActionType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 197), tachikomaactioninfo.subActionType);
        }
        if (tachikomaactioninfo.extra != null && !tachikomaactioninfo.extra.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 149), tachikomaactioninfo.extra);
        }
        return jsonobject;
    }
}
