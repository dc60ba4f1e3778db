/*
 * Maps a webview data model's three string fields Yw, Yx and Li and its int Yy to and from a
 * JSONObject. The public a and b cast the generic model and delegate to private static methods
 * that do the field work.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ho implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.a.c) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.a.c) jsonModel, jsonObject);
    }

    /**
     * Returns early on null JSON. Otherwise each key, present or missing, overwrites its field,
     * with strings defaulting to "" and Yy to 0.
     */
    private static void a(com.kwad.components.core.webview.a.c data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        data.Yw = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(data.Yw)) {
            data.Yw = "";
        }
        data.Yx = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(data.Yx)) {
            data.Yx = "";
        }
        // optInt gives 0 when the key is missing or the value is not numeric, and it truncates
        // numbers, so 3.9 becomes 3.
        data.Yy = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 239));
        data.Li = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(data.Li)) {
            data.Li = "";
        }
    }

    /**
     * Starts from the supplied object or a new one and adds only non-null, non-empty strings and a
     * non-zero Yy, then returns the same object.
     */
    private static JSONObject b(com.kwad.components.core.webview.a.c data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(data.Yw == null || data.Yw.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 26), data.Yw);
        }
        if (!(data.Yx == null || data.Yx.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 93), data.Yx);
        }
        // Zero is not written, so a Yy of 0 leaves no key and reads back as 0 anyway.
        if (data.Yy != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 109), data.Yy);
        }
        if (!(data.Li == null || data.Li.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 101), data.Li);
        }
        return jsonObject;
    }
}
