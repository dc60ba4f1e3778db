package app.sdk.core.net.lib.request;

/** Outcome of a request: the HTTP code, the body read, or the error met. */
public class Result2<T> {
    public final BaseRequest<?> request;
    public final int code;
    public final T body;
    public final String message;
    public final Throwable error;

    public Result2(BaseRequest<?> request, T body) {
        this(request, 200, body, null, null);
    }

    public Result2(BaseRequest<?> request, int code, T body, String message, Throwable error) {
        this.request = request;
        this.code = code;
        this.body = body;
        this.message = message;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null && code >= 200 && code < 300;
    }
}
