/*
 * Moves five fields of a com.kwad.components.core.n.c.d between the model and a JSONObject. The
 * public a and b cast the b_2 argument and delegate to the private static pair: a reads PV, PW,
 * PX, Qa and PZ, and b writes back only those that hold a non-default value. No state is kept
 * between calls.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class kz implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        // A model of any other class fails this cast with ClassCastException.
        a((com.kwad.components.core.n.c.d) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.n.c.d) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.n.c.d adReportInfo, JSONObject jSONObject) {
        // Null input leaves the model as it was; otherwise every field is overwritten, with 0 or
        // an empty string for an absent key.
        if (jSONObject == null) {
            return;
        }
        adReportInfo.PV = jSONObject.optString(StringDecoder.decode(new byte[]{}, 187));
        // optString renders a JSON null as the text "null", so that text is turned into an empty
        // string here.
        if (JSONObject.NULL.toString().equals(adReportInfo.PV)) {
            adReportInfo.PV = "";
        }
        adReportInfo.PW = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44));
        adReportInfo.PX = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 221));
        adReportInfo.Qa = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234));
        adReportInfo.PZ = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21));
        if (JSONObject.NULL.toString().equals(adReportInfo.PZ)) {
            adReportInfo.PZ = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.n.c.d adReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adReportInfo.PV;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 171), adReportInfo.PV);
        }
        // Zero and empty values are skipped: a PW of 0 writes no key, and reading it back with
        // optLong gives 0 again.
        if (adReportInfo.PW != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), adReportInfo.PW);
        }
        if (adReportInfo.PX != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 84), adReportInfo.PX);
        }
        if (adReportInfo.Qa != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), adReportInfo.Qa);
        }
        String str2 = adReportInfo.PZ;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 181), adReportInfo.PZ);
        }
        return jSONObject;
    }
}
