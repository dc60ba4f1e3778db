/*
 * Stand-in for the kwad ad SDK's JS bridge callback, which no registry serves: how a handler answers the
 * page's script (a model's JSON on success, or an error code and message).
 */
package com.kwad.sdk.core.webview.jsbridge;

import com.kwad.sdk.core.JsonModel;

public interface JsCallback {
    void onSuccess(JsonModel data);

    void onError(int code, String message);
}
