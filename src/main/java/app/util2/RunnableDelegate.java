package app.util2;

import app.executor.PriorityTask;

/** Runs a plain {@link Runnable} (such as a future task) on the app's priority thread pool. */
public class RunnableDelegate extends PriorityTask {
    public final Runnable delegate;

    public RunnableDelegate(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (delegate != null) {
            delegate.run();
        }
    }
}
