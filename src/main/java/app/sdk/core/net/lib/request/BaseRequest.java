package app.sdk.core.net.lib.request;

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

    /** Hands a failed outcome to the callback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void deliver(RequestCallback callback, int code, String message, Throwable error) {
        if (callback != null) {
            callback.onFailure(this, code, message, error);
        }
    }
}
