/*
 * Pushes a caller-built TemplateData object to the JavaScript side through the parent's callJs.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TemplateData;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.text.decode.StringDecoder;

public final class TemplateJsHandler extends JsPushHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 208);
    }

    /**
     * No check is made here, so whatever the caller filled in is what gets sent.
     */
    public final void sendData(TemplateData data) {
        super.callJs(data);
    }
}
