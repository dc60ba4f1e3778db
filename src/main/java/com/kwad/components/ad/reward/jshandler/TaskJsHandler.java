/*
 * Pushes a caller-built TaskData object to the JavaScript side through the parent's callJs.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TaskData;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;

import app.decode.Base64Decryptor;

public final class TaskJsHandler extends JsPushHandler {

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67);
    }

    /**
     * No check is made here, so whatever the caller filled in is what gets sent.
     */
    public final void sendData(TaskData data) {
        super.callJs(data);
    }
}
