/*
 * Converts PackageHandler.PackageParams, which holds a single package name string, to and from
 * JSON. parseJson and toJson cast the model and delegate to readFields or writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PackageNameParser implements JsonConverter {
    private static void readFields(com.kwad.components.core.webview.jshandler.PackageHandler.PackageParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        params.packageName = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
        // optString returns "null" for a JSON null, so that text is stored as ""; a missing key
        // already yields "".
        if (JSONObject.NULL.toString().equals(params.packageName)) {
            params.packageName = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.PackageHandler.PackageParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageName = params.packageName;
        // A null or empty name writes nothing, and the object is returned unchanged.
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 32), params.packageName);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.PackageHandler.PackageParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.PackageHandler.PackageParams) model, json);
    }
}
