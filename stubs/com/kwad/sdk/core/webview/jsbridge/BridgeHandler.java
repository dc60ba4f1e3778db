/*
 * Stand-in for the kwad ad SDK's JS bridge handler interface, which no registry serves: a handler named by
 * its key gets each call that the page's script makes under that key, with the callback that answers it.
 */
package com.kwad.sdk.core.webview.jsbridge;

import androidx.annotation.NonNull;

public interface BridgeHandler {
    @NonNull
    String getKey();

    void handleJsCall(String data, @NonNull JsCallback callback);

    void onDestroy();
}
