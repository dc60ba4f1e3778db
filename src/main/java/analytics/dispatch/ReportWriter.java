package analytics.dispatch;

import java.util.Map;

/**
 * 报告写入接口
 * @description 事件数据上报写入器
 */
public interface ReportWriter {

    // 写入事件报告
    void write(String eventName, Map<String, ? extends Object> params);

    // 刷新缓冲区
    void flush();
}
