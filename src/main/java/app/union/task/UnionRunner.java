/*
 * Runs a callback-hub task built with a new TaskCallback at most once, guarded by a static flag; a
 * thrown error is logged and clears the flag so a later run can retry.
 */
package app.union.task;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;

import app.base.dispatch.callback.AdCallbackHub;
import app.core.trace.AppLogger;

public final class UnionRunner implements Runnable {

    public static final UnionRunner instance;

    /**
     * Shared by all callers; it stays true after a run that succeeds.
     */
    private static final AtomicBoolean running;

    static {
        UnionRunner runner = new UnionRunner();
        instance = runner;
        running = new AtomicBoolean(false);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs once; the flag is cleared again only when the run failed.
        if (running.compareAndSet(false, true)) {
            Object result = null;
            try {
                Result.Companion companion = Result.Companion;
                AdCallbackHub taskInstance = AdCallbackHub.awaitingFirst.create(new TaskCallback());
                taskInstance.run();
                result = taskInstance;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(th);
            }
            // Only the catch path produces a Result.Failure; on success result holds the hub, so
            // error is null.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                AppLogger.INSTANCE.logError("union", "error", error);
                // While the flag is held, any other call to run skips the task.
                running.compareAndSet(true, false);
            }
        }
    }
}
