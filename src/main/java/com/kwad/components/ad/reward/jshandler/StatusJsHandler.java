/*
 * Pushes a visibility status to the JavaScript side, encoding the boolean as an int.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.text.decode.StringDecoder;

public final class StatusJsHandler extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 123);
    }

    public final void sendStatus(boolean show) {
        StatusData status = new StatusData();
        // Example: sendStatus(true) pushes status 1, and sendStatus(false) pushes 0.
        status.status = show ? 1 : 0;
        callJs(status);
    }

    @KsJson
    public static class StatusData extends ParsableModel {
        public int status;
    }
}
