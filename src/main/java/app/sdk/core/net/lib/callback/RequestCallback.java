package app.sdk.core.net.lib.callback;

import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;

/** Receives the outcome of a request on the main thread. */
public abstract class RequestCallback<T> {
    public long startTime;

    @SuppressWarnings("rawtypes")
    public abstract void onResponse(BaseRequest request, Result2<T> result);

    /** The request failed: no answer, a cancelled call, or an HTTP error code. */
    @SuppressWarnings("rawtypes")
    public abstract void onFailure(BaseRequest request, int code, String message, Throwable error);
}
