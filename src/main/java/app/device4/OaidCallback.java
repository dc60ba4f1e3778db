/*
 * Two worker-thread callbacks report either a ResultModel subtype or an error code with a message.
 */
package app.device4;

import androidx.annotation.WorkerThread;

public interface OaidCallback<T extends ResultModel> {
    @WorkerThread
    void onSuccess(T result);

    @WorkerThread
    void onFailure(int code, String message);
}
