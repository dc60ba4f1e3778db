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

    /** Hands an event to the analytics dispatcher. */
    @SuppressWarnings("unchecked")
    static void track(String eventName, String type, String category, Map<String, ?> params) {
        EventDispatcher.getInstance().logEvent(eventName, type, category, (Map<String, Object>) params);
    }

    /** Whether an event goes out at once: while the dispatcher is enabled and not paused. */
    static boolean isImmediate(String type) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        return dispatcher.isEnabled() && !dispatcher.isPaused();
    }

    /** Puts each attribute with a value into [out] as text, and returns [out]. */
    static Map<String, String> mergeAttributes(Map<String, ?> attributes, Map<String, String> out) {
        for (Map.Entry<String, ?> entry : attributes.entrySet()) {
            if (entry.getValue() != null) {
                out.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return out;
    }
}
