/*
 * When run, reports error code -4 with its stock message from StringLookup to the callback, and
 * does nothing if the callback is null.
 */
package ad.player.response;

import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;

public final class TimeoutRunnable implements Runnable {

    public final ResultCallback callback;

    public TimeoutRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback != null) {
            this.callback.onError(-4, StringLookup.getMessage(-4), null);
        }
    }

}
