/*
 * Serializes the status code and error message of a JS handler result model to and from a
 * JSONObject. The public a and b cast the generic model and call the private static versions.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ht implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, jsonObject);
    }

    /**
     * Null JSON leaves the result as it is. Otherwise status defaults to 0 and errorMsg to "" when
     * absent.
     */
    private static void a(com.kwad.components.core.webview.jshandler.ar.a result, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        result.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 24));
        result.errorMsg = jsonObject.optString(StringDecoder.decode(new byte[]{}, 42));
        // optString yields "null" for a JSON null, so that text is turned back into "".
        if (JSONObject.NULL.toString().equals(result.errorMsg)) {
            result.errorMsg = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ar.a result, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 and a null or empty message are both omitted, so a result with status 0
        // and no message adds no keys.
        if (result.status != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 41), result.status);
        }
        if (!(result.errorMsg == null || result.errorMsg.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 209), result.errorMsg);
        }
        return jsonObject;
    }
}
