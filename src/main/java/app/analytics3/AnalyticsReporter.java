package app.analytics3;

import java.util.Map;

/**
 * 事件统计上报接口
 */
public interface AnalyticsReporter {

    /**
     * 上报统计事件
     *
     * @param eventType 事件类型
     * @param eventData 事件附加数据
     */
    void report(String eventType, Map<String, Object> eventData);
}
