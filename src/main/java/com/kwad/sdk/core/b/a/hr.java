/*
 * Moves the single int field scene of a tachikoma scene-parameter model into and out of a
 * JSONObject. The public methods cast the generic model and delegate to the private static pair.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class hr implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.tachikoma.b.o) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.o) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.o sceneParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Missing or non-numeric values give 0 through optInt, while null JSON leaves scene
        // unchanged.
        sceneParams.scene = jsonObject.optInt(Base64Decryptor.decrypt(new byte[]{}, 132));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.o sceneParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A scene of 0 writes nothing, matching the 0 that parsing gives for an absent key.
        if (sceneParams.scene != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 91), sceneParams.scene);
        }
        return jsonObject;
    }
}
