package app.report.callback;

import androidx.annotation.Nullable;

/** The outcome of one report or config request: the parsed model, or the error code and message. */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message, @Nullable T data);
}
