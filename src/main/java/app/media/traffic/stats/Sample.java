/*
 * Marker interface; TrafficSample implements it and StatsReader.report accepts it.
 */
package app.media.traffic.stats;

public interface Sample {
}
