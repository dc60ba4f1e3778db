package dpsdk.core.internal.app.main.util;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

/** The content SDK's settings for its performance monitor, handed to SDKMonitorUtils.initMonitor. */
public class MonitorConfigManager implements SDKMonitorUtils.IGetExtendParams {
}
