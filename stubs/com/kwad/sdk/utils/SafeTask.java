/*
 * Stand-in for the kwad ad SDK's task base, which no registry serves: a Runnable whose work (doTask) is
 * guarded, so that a failure is logged instead of ending the thread that runs it.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.d.c;

public abstract class SafeTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable throwable) {
            c.printStackTrace(throwable);
        }
    }
}
