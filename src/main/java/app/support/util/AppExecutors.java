package app.support.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorService cachedExecutor = new TrackingExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<>());

    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.postDelayed(runnable, 0);
        }
    }

    public static class TrackingExecutor extends ThreadPoolExecutor {

        public TrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        // Rethrows failures of finished tasks instead of letting them pass silently.
        @Override
        public void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (t == null && r instanceof Future && ((Future<?>) r).isDone()) {
                try {
                    ((Future<?>) r).get();
                } catch (CancellationException ce) {
                    // ignored
                } catch (ExecutionException e) {
                    t = e.getCause();
                } catch (InterruptedException ie) {
                    // ignored
                }
            }
            if (t != null) {
                throw new RuntimeException(t);
            }
        }
    }
}
