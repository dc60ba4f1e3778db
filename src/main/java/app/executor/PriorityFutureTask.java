/*
 * Wraps a Callable as a FutureTask that carries an int priority and can therefore be ordered
 * inside a priority queue.
 */
package app.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V>  implements Comparable {

    public int priority;

    public PriorityFutureTask(Callable<V> callable,int p,int reserved) {
        super(callable);
        this.priority = p;
    }

    // Higher priority values sort first.
    @Override
    public int compareTo(Object o) {

        // Comparing with any other type throws ClassCastException.
        PriorityFutureTask c = (PriorityFutureTask) o;
       // With priorities 7 and 3, the 7 task returns -1, so a PriorityBlockingQueue hands it out
       // first.
       return this.priority < c.priority ? 1 : (this.priority > c.priority ? -1 : 0);
    }
}
