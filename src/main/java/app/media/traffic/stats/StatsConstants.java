/*
 * Holds a mutable static default level that starts at 3.
 */
package app.media.traffic.stats;

// 流量统计常量
public class StatsConstants {

    public static int defaultLevel = 3;

}
