/*
 * Maps the single int field adz of com.kwad.components.core.webview.tachikoma.b.v to and from a
 * JSONObject; public a and b cast the b_2 model and call the private static methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class la implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.b.v) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.v) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.v tachikomaState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key yields 0, which b in turn does not write, so a zero adz and
        // an absent key are treated the same.
        tachikomaState.adz = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.v tachikomaState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaState.adz != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 25), tachikomaState.adz);
        }
        return jSONObject;
    }
}
