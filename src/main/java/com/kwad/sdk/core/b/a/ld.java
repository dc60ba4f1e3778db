/*
 * Maps the one int field adA of com.kwad.components.core.webview.tachikoma.b.w to and from a
 * JSONObject through public a and b, which cast the b_2 model and delegate to private static
 * methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ld implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.b.w) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.w) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.w tachikomaAdState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is the decoded string parsed by the Integer constructor, evaluated before
        // optInt runs, and used only when the key is missing or not numeric.
        tachikomaAdState.adA = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 1), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166)).intValue());
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.w tachikomaAdState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // adA is written unconditionally, even when 0, so a later read gets the stored value
        // rather than the fallback.
        com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 89), tachikomaAdState.adA);
        return jSONObject;
    }
}
