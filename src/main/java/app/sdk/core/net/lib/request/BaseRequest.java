package app.sdk.core.net.lib.request;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sdk.core.net.lib.callback.RequestCallback;

/** Holds what a request is made of: its URL, its form parameters and its retry count. */
public abstract class BaseRequest<T extends BaseRequest<T>> {
    public String url;
    public Map<String, String> formParams;
    public Map<String, String> params;
    public int retryCount;
    /** The parser the caller picked for the answer; the callbacks parse the body themselves. */
    public Object parser;

    public Map<String, String> headers;

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        if (headers == null) headers = new LinkedHashMap<>();
        headers.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String name, String value) {
        if (formParams == null) formParams = new LinkedHashMap<>();
        formParams.put(name, value);
        return (T) this;
    }

    /** Hands a failed outcome to the callback, on the main thread (failures come from the client's threads). */
    @SuppressWarnings("rawtypes")
    public void deliver(final RequestCallback callback, final int code, final String message, final Throwable error) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(BaseRequest.this, code, message, error);
                }
            });
        }
    }
}
