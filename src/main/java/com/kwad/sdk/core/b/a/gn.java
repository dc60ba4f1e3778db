/*
 * Converts the model com.kwad.sdk.commercial.i.a to and from JSON for four string fields. The
 * public a and b cast the generic model and pass it to private static helpers, which read or write
 * each field under a key returned by the PICa or oO0oOOO0 call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class gn implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.commercial.i.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.i.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.commercial.i.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.ase = json.optString(PICa.oO0oOOO0(new byte[]{}, 127));
        // optString returns the text "null" both for a JSON null and for a literal "null" string,
        // so either case is stored as "", the same as a missing key.
        if (JSONObject.NULL.toString().equals(model.ase)) {
            model.ase = "";
        }
        model.asf = json.optString(PICa.oO0oOOO0(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(model.asf)) {
            model.asf = "";
        }
        model.arW = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 61));
        if (JSONObject.NULL.toString().equals(model.arW)) {
            model.arW = "";
        }
        model.asg = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(model.asg)) {
            model.asg = "";
        }
    }

    /**
     * Writes into the caller's json, or into a new one when json is null, and returns it. A field
     * that is null or "" is left out, so reading this output back gives "" for that field.
     */
    private static JSONObject b(com.kwad.sdk.commercial.i.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.ase != null && !model.ase.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 233), model.ase);
        }
        if (model.asf != null && !model.asf.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 93), model.asf);
        }
        if (model.arW != null && !model.arW.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 234), model.arW);
        }
        if (model.asg != null && !model.asg.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 127), model.asg);
        }
        return json;
    }
}
