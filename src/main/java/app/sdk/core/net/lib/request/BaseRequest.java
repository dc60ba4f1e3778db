package app.sdk.core.net.lib.request;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sdk.core.net.lib.callback.RequestCallback;

/** Holds what a request is made of: its URL, its form parameters and its retry count. */
public abstract class BaseRequest<T extends BaseRequest<T>> {
    public String url;
    public Map<String, String> formParams;
    public Map<String, String> encodedParams;
    public int retryCount;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String name, String value) {
        if (formParams == null) formParams = new LinkedHashMap<>();
        formParams.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addEncodedParam(String name, String value) {
        if (encodedParams == null) encodedParams = new LinkedHashMap<>();
        encodedParams.put(name, value);
        return (T) this;
    }

    /** Hands a failed outcome to the callback. */
    public void deliver(RequestCallback callback, int code, String message, Throwable error) {
        if (callback != null) {
            callback.onResponse(this, new Result2(this, code, null, message, error));
        }
    }
}
