/*
 * Converts a live shop item, made of an int status and three strings (title, url and price), to
 * and from JSON. Parsing reads every field without explicit fallbacks and turns JSON nulls into
 * empty strings. Building writes the status only when it is non-zero and each string only when it
 * is non-null and non-empty, so default values round-trip as absent keys.
 */
package com.kwad.sdk.core.json.parser;

import com.text.codec.StringDecoder;

import org.json.JSONObject;

public final class LiveShopInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not an AdLiveItemShopInfo.
        parseShopInfo((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildShopInfoJson((com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    private static void parseShopInfo(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // A null source returns early, so the fields keep their previous values.
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric status becomes 0.
        adLiveItemShopInfo.status = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199));
        adLiveItemShopInfo.title = jSONObject.optString(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
        // optString returns the text "null" for a JSON null, and that text is replaced with empty;
        // url and price get the same treatment below.
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        // Price is read as a string, not a number, so optString turns a numeric JSON value into
        // its text form.
        adLiveItemShopInfo.price = jSONObject.optString(StringDecoder.decode(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject buildShopInfoJson(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // With no target a new object is created; otherwise the caller's object is extended and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero status writes nothing, while for example status 2 writes the key with 2.
        if (adLiveItemShopInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), adLiveItemShopInfo.status);
        }
        if (adLiveItemShopInfo.title != null && !adLiveItemShopInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), adLiveItemShopInfo.title);
        }
        if (adLiveItemShopInfo.url != null && !adLiveItemShopInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 47), adLiveItemShopInfo.url);
        }
        // An empty price is skipped, just like title and url.
        if (adLiveItemShopInfo.price != null && !adLiveItemShopInfo.price.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), adLiveItemShopInfo.price);
        }
        return jSONObject;
    }
}
