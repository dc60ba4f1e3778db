/*
 * Pushes a NameData object to the JavaScript side through the parent's callJs. The object's single
 * name field is filled from a decoded constant.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.ParsableModel;

import app.decode.Base64Decryptor;

public final class NameJsHandler extends JsPushHandler {

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97);
    }

    /**
     * Takes no caller data; every call pushes a fresh NameData carrying the fixed name.
     */
    public final void sendEmpty() {
        callJs(new NameData());
    }

    @KsJson
    public static class NameData extends ParsableModel {
        public String name = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 37);
    }
}
