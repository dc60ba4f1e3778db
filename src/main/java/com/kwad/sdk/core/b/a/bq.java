package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class bq implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData nameData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nameData.name = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 246));
        if (JSONObject.NULL.toString().equals(nameData.name)) {
            nameData.name = "";
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData nameData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = nameData.name;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 18), nameData.name);
        }
        return jSONObject;
    }
}
