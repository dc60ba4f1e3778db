// Stand-in for the performance-monitor SDK (com.bytedance.framwork.core.apm), which no registry serves:
// a monitor that records nothing.
package com.bytedance.framwork.core.apm;

import org.json.JSONObject;

public class SDKMonitor {
    public interface IGetExtendParams {
        java.util.Map<String, String> getCommonParams();

        String getSessionId();
    }

    public void monitorCommonLogInternal(String eventName, JSONObject params, long extra) {
    }
}
