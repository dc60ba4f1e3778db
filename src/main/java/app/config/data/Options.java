/*
 * Holds tuning numbers for ratio, queue, retry, pool, batch, threshold, delays, fades, cache and
 * paging, plus an open map of extra values.
 */
package app.config.data;

import java.util.HashMap;
import java.util.Map;

public class Options {
    public double ratio;
    public int queueSize;
    public int retryCount;
    public int poolSize;
    public int batchSize;
    public int threshold;
    public int showDelay;
    public int hideDelay;
    public int fadeInDuration;
    public int fadeOutDuration;
    public int cacheMinutes;
    public int pageSize;
    public int interval;

    public Extras extras;

    /**
     * The map is created with each Extras instance, so values is non-null unless it is reassigned.
     */
    public static class Extras {
        public Map<String, Object> values = new HashMap<>();
    }
}
