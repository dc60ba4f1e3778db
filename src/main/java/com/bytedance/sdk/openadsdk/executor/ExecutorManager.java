/*
 * Runs submitted tasks through one lazily built singleton. executeSingle feeds a one-thread pool,
 * so its tasks run one at a time in order, and executeMulti feeds a separate multi-thread pool.
 * After setExecutorService installs an external executor, both entry points send all new work
 * there. A task on that executor then waits for each old internal pool to go idle, shuts it down
 * and clears its field. The static get, set and shutdown helpers give that anonymous drain task
 * access to the private pool fields.
 */
package com.bytedance.sdk.openadsdk.executor;

import com.bytedance.sdk.openadsdk.api.ApiLogger;
import com.protect.strings.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.cipher.core.impl.StringCipher;

public final class ExecutorManager {
    /**
     * Once this is non-null it overrides both internal pools. The shown code never resets it to
     * null, because setExecutorService ignores null.
     */
    private volatile ExecutorService executorService;
    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a partly
     * constructed object.
     */
    private static volatile ExecutorManager instance = null;
    private volatile ThreadPoolExecutor singleThreadPool;
    private volatile ThreadPoolExecutor multiThreadPool;

    private ExecutorManager() {
    }

    // Once an external executor is supplied, the internal pools are drained and shut down on it.
    private void drainOldPools(ExecutorService executorService) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // This body runs on the new executor, so setExecutorService returns at once
                // instead of waiting for old tasks to finish.
                if (getSingleThreadPool(ExecutorManager.this) != null) {
                    try {
                        ExecutorManager.shutdownExecutor(ExecutorManager.this, getSingleThreadPool(ExecutorManager.this));
                        ApiLogger.log(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 49));
                    } catch (Throwable th) {
                        ApiLogger.logError(StringDecoder.decode(new byte[]{}, 124), StringCipher.decode(new byte[]{}, 45), th);
                    }
                    // The field is cleared even if shutdown threw. No new work reaches this pool
                    // anyway, because executorService is already set.
                    setSingleThreadPool(ExecutorManager.this, null);
                }
                if (getMultiThreadPool(ExecutorManager.this) != null) {
                    try {
                        ExecutorManager.shutdownExecutor(ExecutorManager.this, getMultiThreadPool(ExecutorManager.this));
                        ApiLogger.log(StringDecoder.decode(new byte[]{}, 189), StringCipher.decode(new byte[]{}, 134));
                    } catch (Throwable th) {
                        ApiLogger.logError(StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 79), th);
                    }
                    setMultiThreadPool(ExecutorManager.this, null);
                }
            }
        });
    }

    /**
     * z true picks the single-thread pool and false picks the multi-thread pool. An installed
     * external executor wins in both cases, so the ordering of executeSingle then depends on that
     * executor.
     */
    private ExecutorService selectExecutor(boolean z) {
        if (this.executorService == null) {
            return z ? obtainSingleThreadPool() : obtainMultiThreadPool();
        }
        return this.executorService;
    }

    /**
     * A null runnable is ignored. Any Throwable from execute, such as a rejection by a shut-down
     * executor, is printed and swallowed, so the caller is never told that the task did not run.
     */
    public void executeMulti(Runnable runnable) {
        if (runnable != null) {
            try {
                selectExecutor(false).execute(runnable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public void executeSingle(Runnable runnable) {
        if (runnable != null) {
            try {
                selectExecutor(true).execute(runnable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public void setExecutorService(ExecutorService executorService) {
        if (executorService != null) {
            this.executorService = executorService;
            // Draining is needed only if a pool was ever created. Because the field was set first,
            // new tasks already bypass the old pools while those finish their queues.
            if (this.multiThreadPool != null || this.singleThreadPool != null) {
                drainOldPools(executorService);
            }
        }
    }

    private ExecutorService obtainMultiThreadPool() {
        if (this.multiThreadPool == null) {
            // The pool has 2 core threads, a maximum of 5 and an unbounded queue.
            // ThreadPoolExecutor adds threads past the core only when the queue refuses a task, so
            // at most 2 threads run here and a third concurrent task waits in the queue.
            this.multiThreadPool = new ThreadPoolExecutor(2, 5, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ExecutorManager.NamedThreadFactory());
        }
        return this.multiThreadPool;
    }

    private ExecutorService obtainSingleThreadPool() {
        if (this.singleThreadPool == null) {
            // One thread and an unbounded queue, so tasks run one by one in submission order.
            this.singleThreadPool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ExecutorManager.NamedThreadFactory(StringDecoder.decode(new byte[]{}, 66)));
        }
        return this.singleThreadPool;
    }

    // Lets idle threads expire, waits until the queue is empty and no task is running, then shuts down.
    private void awaitAndShutdown(ThreadPoolExecutor threadPoolExecutor) {
        // The keep-alive time must be made positive before allowCoreThreadTimeOut(true), which
        // throws IllegalArgumentException while the keep-alive time is zero, as it was at
        // construction.
        threadPoolExecutor.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Polls every 100 ms until the queue is empty and no task is active. An interrupt only
        // triggers an early check and never ends the wait.
        while (true) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException unused) {
                if (threadPoolExecutor.getQueue().size() <= 0) {
                    if (threadPoolExecutor.getActiveCount() == 0) {
                        threadPoolExecutor.shutdown();
                        return;
                    }
                }
            }
            if (threadPoolExecutor.getQueue().size() <= 0 && threadPoolExecutor.getActiveCount() == 0) {
                threadPoolExecutor.shutdown();
                return;
            }
        }
    }

    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Names each thread as prefix, separator and a counter that starts at 1. Each thread goes into
     * a thread group created per factory and is forced to be non-daemon with priority 10, the
     * maximum Java thread priority.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger counter;
        private final String namePrefix;
        private final ThreadGroup threadGroup;

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(this.threadGroup, runnable, this.namePrefix + StringCipher.decode(new byte[]{}, 157) + this.counter.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 10) {
                thread.setPriority(10);
            }
            return thread;
        }

        public NamedThreadFactory() {
            this.counter = new AtomicInteger(1);
            this.threadGroup = new ThreadGroup(StringDecoder.decode(new byte[]{}, 83));
            this.namePrefix = StringCipher.decode(new byte[]{}, 202);
        }

        public NamedThreadFactory(String str) {
            this.counter = new AtomicInteger(1);
            this.threadGroup = new ThreadGroup(StringCipher.decode(new byte[]{}, 159));
            StringBuilder sb = new StringBuilder();
            this.namePrefix = app.files.TextBuilders.appendStringPlain(new byte[]{}, 233, sb, str);
        }
    }

    public static ThreadPoolExecutor setMultiThreadPool(ExecutorManager manager, ThreadPoolExecutor threadPoolExecutor) {
        manager.multiThreadPool = threadPoolExecutor;
        return threadPoolExecutor;
    }

    public static ThreadPoolExecutor setSingleThreadPool(ExecutorManager manager, ThreadPoolExecutor threadPoolExecutor) {
        manager.singleThreadPool = threadPoolExecutor;
        return threadPoolExecutor;
    }

    public static void shutdownExecutor(ExecutorManager manager, ThreadPoolExecutor threadPoolExecutor) {
        manager.awaitAndShutdown(threadPoolExecutor);
    }

    public static ThreadPoolExecutor getMultiThreadPool(ExecutorManager manager) {
        return manager.multiThreadPool;
    }

    public static ThreadPoolExecutor getSingleThreadPool(ExecutorManager manager) {
        return manager.singleThreadPool;
    }
}
