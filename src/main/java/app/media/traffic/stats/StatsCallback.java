package app.media.traffic.stats;

// 统计回调
public interface StatsCallback {
}
