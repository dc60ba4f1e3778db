/*
 * Sends submitted runnables to the shared IO pool from AsyncExecutors. The executor field is
 * public and static, so reassigning it redirects every later execute call.
 */
package app.core.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步线程
 */
public class AsyncTasks implements Runnable {
    public static ExecutorService executor;

    static {
        executor =  AsyncExecutors.ioExecutor;
    }

    static {
        new AtomicInteger();
    }

    public static void execute(Runnable run) {
        executor.submit(run);
    }

    @Override
    public void run() {
    }
}
