/*
 * Contract for the engine that StatsMonitor obtains reflectively, feeds through update and reads
 * averages from.
 */
package app.media.traffic.stats;

// 统计引擎
public interface StatsEngine {
    void setLevel(int level);

    void setListener(StatsObserver listener);

    void setCallback(StatsCallback statsCallback);

    void update(double rate, double bytes, long time);

    double getAverage();

    double getRate();
}
