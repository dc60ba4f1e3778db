/*
 * Transfers the integer status of a JS handler model between the model and a JSONObject. The d_2
 * overrides cast the b_2 and delegate to static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class bp implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.au.a) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.au.a) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.au.a model, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value sets status to 0.
        model.status = jSONObject.optInt(StringDecoder.decode(new byte[0], 26));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.au.a model, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = model.status;
        // Status 0 is not written, so the returned object has no such key when status is 0.
        if (i != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 177), i);
        }
        return jSONObject;
    }
}
