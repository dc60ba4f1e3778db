/*
 * Keeps a process-wide weighted median over at most ten recent samples, computed lazily and
 * cached. getValue recomputes only while the cache holds the -1 sentinel, checking again under a
 * static lock. invalidate resets the sentinel and notifies the registered listeners. Samples go
 * into the bounded queue, and the fixed buffer is scratch space the calculator sorts them into.
 */
package app.grid.percentile;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PercentileTracker {
    public static volatile PercentileTracker instance;
    public static final Lock lock = new ReentrantLock();

    public EstimatorStrategy strategy;
    public EstimatorStrategy calculator;
    /**
     * -1 means not yet computed. An empty queue also yields -1, so with no samples every call
     * recomputes.
     */
    public double cachedValue = -1;
    public WeightedSample latestSample;
    /**
     * Capacity ten matches sampleBuffer's length, so toArray always fits the queue into the
     * buffer.
     */
    public Queue<WeightedSample> samples = new ArrayBlockingQueue<>(10);
    public WeightedSample[] sampleBuffer = new WeightedSample[10];
    public final List<UpdateListener> listeners = new ArrayList<>();

    public PercentileTracker() {
        this.strategy = new WeightedMedianCalculator();
        // Both start as the same object, so the fallback in getValue stays off until one of them
        // is reassigned.
        this.calculator = strategy;
    }

    public static PercentileTracker getInstance() {
        if (instance == null) {
            synchronized (PercentileTracker.class) {
                if (instance == null) {
                    instance = new PercentileTracker();
                }
            }
        }
        return instance;
    }

    public double getValue() {
        double cachedValue = this.cachedValue;
        if (cachedValue == -1) {
            Lock lock = PercentileTracker.lock;
            lock.lock();
            try {
                cachedValue = this.cachedValue;
                if (cachedValue == -1) {
                    EstimatorStrategy nowStrategy = this.strategy;
                    // Both fields must hold WeightedMedianCalculator instances, or these casts
                    // throw ClassCastException.
                    cachedValue = ((WeightedMedianCalculator) nowStrategy).weightedMedian(this.samples, this.sampleBuffer);
                    // Fall back to the secondary estimator when it differs from the primary one
                    if (cachedValue == -1 && calculator != nowStrategy) {
                        cachedValue = ((WeightedMedianCalculator) calculator).weightedMedian(this.samples, this.sampleBuffer);
                    }
                    this.cachedValue = cachedValue;
                }
            } finally {
                lock.unlock();
            }
        }
        return cachedValue;
    }

    public void invalidate() {
        // Resetting before notifying lets a listener that calls getValue get a freshly computed
        // result.
        this.cachedValue = -1;
        synchronized (listeners) {
            List<UpdateListener> listenerList = this.listeners;
            for (UpdateListener listener : listenerList) {
                listener.onChanged();
            }
        }
    }

    public interface EstimatorStrategy {
    }

    public interface UpdateListener {
        void onChanged();
    }
}
