/*
 * Copies four integer fields of a request model to and from a JSONObject through the d_2
 * interface. The public a and b cast the generic b_2 and hand off to private static helpers.
 * Parsing reads each key with optInt, so a missing or non-numeric value becomes 0. Writing skips
 * any field equal to 0, so in the output a zero and an absent value look the same.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class bl implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        // Passing a b_2 of any other type throws ClassCastException here.
        a((com.kwad.components.core.request.model.b.a) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.request.model.b.a) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.request.model.b.a model, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        model.streamType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 71));
        model.UH = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 77));
        model.UI = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 2));
        model.UJ = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 128));
    }

    private static JSONObject b(com.kwad.components.core.request.model.b.a model, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target gets a fresh object, so callers may pass null and use the returned
            // object instead.
            jSONObject = new JSONObject();
        }
        int i = model.streamType;
        if (i != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 13), i);
        }
        int i2 = model.UH;
        if (i2 != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 134), i2);
        }
        int i3 = model.UI;
        if (i3 != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 92), i3);
        }
        int i4 = model.UJ;
        if (i4 != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 122), i4);
        }
        return jSONObject;
    }
}
