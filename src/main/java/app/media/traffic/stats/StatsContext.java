package app.media.traffic.stats;

// 流量监控上下文
public interface StatsContext {
}
