/*
 * A ThreadPoolExecutor whose shutdown and shutdownNow do nothing, so pools shared through static
 * fields keep accepting work whatever a caller does.
 */
package app.core.util.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 防止关闭线程池的包装类
 */
public class SafeThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * One instance is shared by every pool built with the six-argument constructor. It throws
     * RejectedExecutionException when a task is rejected.
     */
    public static final RejectedExecutionHandler abortPolicy = new AbortPolicy();

    public SafeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory, abortPolicy);
    }

    public SafeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue, ThreadFactory factory,
                                  RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory, handler);
    }

    /**
     * Doing nothing keeps the pool out of the SHUTDOWN state, so later submissions are never
     * rejected because of a shutdown.
     */
    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns a new empty list, since no queued task is drained and no worker is interrupted.
        return new ArrayList<Runnable>();
    }
}
