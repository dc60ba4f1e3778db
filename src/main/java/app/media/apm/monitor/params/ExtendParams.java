/*
 * Supplies the monitor's extend-params callback, returning null for both the session id and the
 * common parameters.
 */
package app.media.apm.monitor.params;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.Map;

// SDKMonitor 扩展参数提供者
public class ExtendParams implements SDKMonitor.IGetExtendParams {
    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Map<String, String> getCommonParams() {
        return null;
    }
}
