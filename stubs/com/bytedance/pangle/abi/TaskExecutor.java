/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its background task executor (a
 * cached thread pool).
 */
package com.bytedance.pangle.abi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
