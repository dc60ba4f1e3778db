// Stand-in for the performance monitor SDK (com.bytedance.framwork.core.apm), which no registry serves:
// it keeps the addresses and the header it is given per monitor id and reports nothing.
package com.bytedance.framwork.core.apm;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SDKMonitorUtils {
    /** The caller's settings for one monitor. */
    public interface IGetExtendParams {
    }

    public static final Map<String, List<String>> configUrls = new HashMap<>();
    public static final Map<String, List<String>> reportUrls = new HashMap<>();
    public static final Map<String, JSONObject> headers = new HashMap<>();

    public static void setConfigUrl(String id, List<String> urls) {
        configUrls.put(id, urls);
    }

    public static void setDefaultReportUrl(String id, List<String> urls) {
        reportUrls.put(id, urls);
    }

    public static void initMonitor(Context context, String id, JSONObject header, boolean debug, IGetExtendParams params) {
        headers.put(id, header);
    }
}
