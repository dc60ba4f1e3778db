/*
 * Moves a web-view response model between its fields and JSON: a status code, three strings and a
 * nested object. The private static a fills the model from a JSON object and b writes the model
 * into one. The public overrides only cast the generic model, so passing any other type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class go implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.b.a.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.webview.b.a.b) jsonModel, json);
    }

    private static void a(com.kwad.sdk.core.webview.b.a.b response, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value is not a number, so a status of 0
        // also stands for an absent status.
        response.status = json.optInt(oO0oOOO0.oO0oOOO0(new byte[]{}, 10));
        response.contentEncoding = json.optString(PICa.oO0oOOO0(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(response.contentEncoding)) {
            response.contentEncoding = "";
        }
        response.aIN = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(response.aIN)) {
            response.aIN = "";
        }
        response.aIL = json.optString(PICa.oO0oOOO0(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(response.aIL)) {
            response.aIL = "";
        }
        // A fresh nested object is built on every read, replacing any earlier one. It is filled
        // from the child JSON object under its key, and optJSONObject returns null when that key
        // is absent.
        response.aIO = new com.kwad.sdk.core.webview.b.a.a();
        response.aIO.parseJson(json.optJSONObject(oO0oOOO0.oO0oOOO0(new byte[]{}, 139)));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.b.a.b response, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status and null or "" strings are skipped, matching the defaults the reader
        // supplies.
        if (response.status != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 92), response.status);
        }
        if (response.contentEncoding != null && !response.contentEncoding.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 22), response.contentEncoding);
        }
        if (response.aIN != null && !response.aIN.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 163), response.aIN);
        }
        if (response.aIL != null && !response.aIL.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 50), response.aIL);
        }
        com.kwad.sdk.utils.x.a(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 94), response.aIO);
        return json;
    }
}
