/*
 * Serializes a reward model's long kN and int kO to and from a JSONObject. The d_2 overrides cast
 * the b_2 and forward to private static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class bn implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.model.b) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.model.b) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.ad.reward.model.b model, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt return 0 when a key is absent or not numeric, so parsing never throws
        // on bad values.
        model.kN = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 55));
        model.kO = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 252));
    }

    private static JSONObject b(com.kwad.components.ad.reward.model.b model, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long j = model.kN;
        // Zero values are left out of the output, so a field of 0 and a missing field serialize
        // identically.
        if (j != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 53), j);
        }
        int i = model.kO;
        if (i != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 241), i);
        }
        return jSONObject;
    }
}
