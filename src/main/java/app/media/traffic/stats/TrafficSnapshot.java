package app.media.traffic.stats;

// 流量快照
public class TrafficSnapshot {
}
