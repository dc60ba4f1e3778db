/*
 * Reads and writes the single integer adm of a model to and from a JSONObject. The public d_2
 * methods cast the b_2 and delegate to static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class bm implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.tachikoma.b.c) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.c) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.c model, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for a missing key is a decoded string parsed by the Integer constructor,
        // which throws NumberFormatException if that text is not an integer.
        model.adm = jSONObject.optInt(StringDecoder.decode(new byte[0], 25), new Integer(StringDecoder.decode(new byte[0], 254)).intValue());
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.c model, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the zero-skipping writers in this package, adm is written even when it is 0.
        com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 181), model.adm);
        return jSONObject;
    }
}
