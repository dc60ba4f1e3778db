package analytics.dispatch;

import java.util.Map;

/**
 * 事件追踪接口
 * @description 埋点事件记录器接口定义
 */
public interface EventTracker {

    // 记录普通事件
    void logEvent(String eventName, String type, String category, Map<String, Object> params);

    // 记录带扩展参数的事件
    void logEventWithExtras(String eventName, String type, String category, Map<String, Object> extras);
}
