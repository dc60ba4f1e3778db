/*
 * Maps a web-view extra-info model to and from JSON. The public a and b cast the generic model to
 * this type and delegate to private static helpers: a reads fields out of a JSON object and b
 * writes them into one. Each helper handles one int, one string and one nested object, in that
 * order.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class gm implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.d) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.webview.d.b.d) jsonModel, json);
    }

    /**
     * A null json leaves the model untouched. Otherwise every field is overwritten, so a missing
     * key resets aaJ to 0 and MI to "".
     */
    private static void a(com.kwad.sdk.core.webview.d.b.d webViewExtraInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewExtraInfo.aaJ = json.optInt(PICa.oO0oOOO0(new byte[]{}, 115));
        webViewExtraInfo.MI = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(webViewExtraInfo.MI)) {
            webViewExtraInfo.MI = "";
        }
        webViewExtraInfo.aJj = new com.kwad.sdk.core.webview.d.b.c();
        webViewExtraInfo.aJj.parseJson(json.optJSONObject(oO0oOOO0.oO0oOOO0(new byte[]{}, 217)));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.d webViewExtraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewExtraInfo.aaJ != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 239), webViewExtraInfo.aaJ);
        }
        if (webViewExtraInfo.MI != null && !webViewExtraInfo.MI.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 117), webViewExtraInfo.MI);
        }
        com.kwad.sdk.utils.x.a(json, PICa.oO0oOOO0(new byte[]{}, 246), webViewExtraInfo.aJj);
        return json;
    }
}
