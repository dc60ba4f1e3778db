/*
 * Maps the one boolean adn of a model to and from a JSONObject. The d_2 methods cast the b_2 and
 * delegate to static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class bo implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.b.d) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.d) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.d model, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false for a missing key or for a value that is neither a boolean nor
        // the text true or false.
        model.adn = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 2));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.d model, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written; false is omitted, which matches the parse default.
        if (model.adn) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 163), model.adn);
        }
        return jSONObject;
    }
}
