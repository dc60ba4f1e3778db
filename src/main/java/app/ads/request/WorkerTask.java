/*
 * Declares one unit of work that returns a result of any type and is marked to run on a worker
 * thread.
 */
package app.ads.request;

import androidx.annotation.WorkerThread;

public interface WorkerTask {

    @WorkerThread
    Object execute();
}
