/*
 * Remote sync contract in suspend form: each Object-returning method takes a Continuation that
 * receives an Integer or PackageRule result. setRetryCount is an ordinary synchronous call.
 */
package app.sync.remote;

import kotlin.coroutines.Continuation;

import app.packages.receiver.PackageRule;

public interface SyncRemote {
    Object uploadData(String data,
                      boolean compress,
                      Continuation<? super Integer> $completion);

    Object downloadData(String id,
                        Continuation<? super Integer> $completion);

    void setRetryCount(int count);

    Object getSyncState(Continuation<? super PackageRule> $completion);
}
