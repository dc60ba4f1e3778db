/*
 * Runs on the handler's thread to pass a successful Result2, together with the AsyncRequest that
 * produced it, to the request's callback.
 */
package app.http.request2;

import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.request.Result2;

public class DispatchRunnable implements Runnable {
    public final ResponseCallback responseCallback;
    public final Result2 result;

    public DispatchRunnable(ResponseCallback cb, Result2 r) {
        this.responseCallback = cb;
        this.result = r;
    }

    @Override
    public void run() {
        RequestCallback requestCallback = responseCallback.callback;
        // With a null callback, the task does nothing.
        if (requestCallback != null) {
            requestCallback.onResponse(responseCallback.asyncRequest, result);
        }
    }
}
