/*
 * Worker-thread callback pair receiving the parameter map of a failed request plus its exception.
 */
package callbacks;

import androidx.annotation.WorkerThread;

import java.util.Map;

public interface FailureCallback {

    @WorkerThread
    void onFailure(Map<String, String> failedParams, Exception exception);

    @WorkerThread
    void onError(Map<String, String> failedParams, Exception exception);
}
