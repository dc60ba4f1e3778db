/*
 * Adapts the shared ApiException.INSTANCE to the ad player callback, delegating status reads and
 * pushing store updates on progress.
 */
package app.union.task;

import app.base.dispatch.callback.AdCallbackHub;
import app.union.task.core.trace.ApiException;

public final class TaskCallback implements AdCallbackHub.AdPlayerCallback {

    @Override // app.base.dispatch.callback.AdCallbackHub.AdPlayerCallback
    public void onProgress(int i) {
        ApiException apiException = ApiException.INSTANCE;
        // A negative status code skips the store update; the progress value i is never read.
        if (apiException.getStatusCode() < 0) {
            return;
        }
        apiException.getStore().update("", true);
    }

    @Override // app.base.dispatch.callback.AdCallbackHub.AdPlayerCallback
    public int getStatusCode() {
        return ApiException.INSTANCE.getStatusCode();
    }

    @Override // app.base.dispatch.callback.AdCallbackHub.AdPlayerCallback
    public String getCode() {
        return "f";
    }
}
