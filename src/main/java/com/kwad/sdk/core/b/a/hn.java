/*
 * Reads and writes the url and title strings and the adv flag of a tachikoma page-parameter model
 * from and to a JSONObject. The public methods cast the generic model before calling the private
 * static pair.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class hn implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.tachikoma.b.n) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.n) jsonModel, jsonObject);
    }

    /**
     * Does nothing on null JSON. Otherwise every field is overwritten, and missing keys give "" or
     * false.
     */
    private static void a(com.kwad.components.core.webview.tachikoma.b.n pageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        pageParams.url = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 68));
        // A JSON null comes back from optString as the text "null", which is replaced by "".
        if (JSONObject.NULL.toString().equals(pageParams.url)) {
            pageParams.url = "";
        }
        pageParams.title = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(pageParams.title)) {
            pageParams.title = "";
        }
        // optBoolean gives false for a missing key, and also for a value that is neither a boolean
        // nor a "true" or "false" string.
        pageParams.adv = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 81));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.n pageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(pageParams.url == null || pageParams.url.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 110), pageParams.url);
        }
        if (!(pageParams.title == null || pageParams.title.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 145), pageParams.title);
        }
        // Only true is written, so false and an absent key mean the same after a round trip.
        if (pageParams.adv) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 26), pageParams.adv);
        }
        return jsonObject;
    }
}
