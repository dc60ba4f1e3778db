/*
 * Sample holding a byte count and the elapsed time it covers.
 */
package app.media.traffic.stats;

public class TrafficSample implements Sample {

    public long elapsedMs;
    public long bytes;

}
