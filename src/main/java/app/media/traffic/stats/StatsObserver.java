package app.media.traffic.stats;

// 流量监听器
public interface StatsObserver {

}
