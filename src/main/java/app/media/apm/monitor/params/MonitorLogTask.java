/*
 * Captures one common-log call so it can be run later, for example on an executor; run passes the
 * stored event name, params and extra value unchanged to the monitor's internal logging method.
 */
package app.media.apm.monitor.params;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONObject;

// 异步日志任务
public class MonitorLogTask implements Runnable {
    public final SDKMonitor monitor;
    public final String eventName;
    public final JSONObject params;
    public final long extra;

    public MonitorLogTask(SDKMonitor monitor, String eventName, JSONObject params, long extra) {
        this.monitor = monitor;
        this.eventName = eventName;
        this.params = params;
        this.extra = extra;
    }

    @Override
    public void run() {
        monitor.monitorCommonLogInternal(eventName, params, extra);
    }
}
