/*
 * StatsMonitor implements this interface: record feeds in transfer sizes and durations, and the
 * getters return averages, peaks, snapshots and warnings.
 */
package app.media.traffic.stats;

import java.util.ArrayList;
import java.util.Map;

public interface StatsReader {

    void reportEvent(String tag, Map<String, Integer> categoryMap);

    float getValue(int flag);

    void record(long bytes, long time);

    ArrayList<String> getWarnings(int a);

    float getAverage();

    float getPeak();

    TrafficSnapshot getSnapshot();

    TrafficSnapshot getSummary();

    void report(Sample data, Map<String, Integer> categoryMap);
}
