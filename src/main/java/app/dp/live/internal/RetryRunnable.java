/*
 * Runnable that, when run, hides the toast of the fragment it was built with.
 */
package app.dp.live.internal;

public class RetryRunnable implements Runnable {

    public final LiveCardFragment fragment;

    public RetryRunnable(LiveCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setToastVisible(false);
    }
}
