/*
 * Moves the url, title and params strings of a webview page-parameter model into and out of a
 * JSONObject. The public a and b cast the generic model to that type and hand off to the private
 * static versions, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class hm implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.a.b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.a.b) jsonModel, jsonObject);
    }

    /**
     * A null JSON leaves the model unchanged, and a missing key gives "" from optString.
     */
    private static void a(com.kwad.components.core.webview.a.b pageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        pageParams.url = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 16));
        // optString turns a JSON null into the text "null", so that text is reset to ""; a real
        // "null" string is cleared as well.
        if (JSONObject.NULL.toString().equals(pageParams.url)) {
            pageParams.url = "";
        }
        pageParams.title = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(pageParams.title)) {
            pageParams.title = "";
        }
        pageParams.params = jsonObject.optString(StringDecoder.decode(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(pageParams.params)) {
            pageParams.params = "";
        }
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns it. Null and ""
     * fields are left out, so url "" with title "A" adds only the title key.
     */
    private static JSONObject b(com.kwad.components.core.webview.a.b pageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(pageParams.url == null || pageParams.url.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 30), pageParams.url);
        }
        if (!(pageParams.title == null || pageParams.title.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 50), pageParams.title);
        }
        if (!(pageParams.params == null || pageParams.params.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 230), pageParams.params);
        }
        return jsonObject;
    }
}
