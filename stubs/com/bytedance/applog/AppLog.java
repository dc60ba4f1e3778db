// Stand-in for the applog analytics SDK, which no registry serves. init starts the SDK's engine (the stand-in
// app.device4.AppContext), which keeps the events handed to it and runs the SDK's tasks; its header and ids are the
// engine's. No server address is known here, so no device is ever registered and no event leaves the app.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.device4.AppContext;
import app.device4.DeviceInfo;
import app.device4.NetworkClient;
import app.device4.NetworkHelper;
import com.talmetec.tracking.JsonCallback;
import com.talmetec.tracking.SdkConfig2;
import errors.ApiException;

public final class AppLog {

    private AppLog() {
    }

    /** Where the app was launched from, read (and cleared) by the next launch record. */
    public static int sLaunchFrom;

    private static volatile boolean forbidReportPhoneDetailInfo;

    /** The app's own device values and header callback: the host hands in none. */
    private static volatile DeviceInfo appContext;
    private static volatile JsonCallback headerCustomCallback;
    private static volatile boolean newUserMode;

    /** The SDK's network client: plain HTTP through the SDK's helper; no answer is an error. */
    private static final NetworkClient netClient = new NetworkClient() {
        @Override
        public String send(String url, byte[] body, Map<String, String> headers) throws ApiException {
            String text = NetworkHelper.doRequest(1, url, new java.util.HashMap<>(headers), body, 0, -1).body;
            if (text == null) {
                throw new ApiException(-1, url);
            }
            return text;
        }

        @Override
        public byte[] postRaw(String url, byte[] body, Map<String, String> headers) throws ApiException {
            byte[] raw = NetworkHelper.doRequest(1, url, new java.util.HashMap<>(headers), body, 1, -1).rawBytes;
            if (raw == null) {
                throw new ApiException(-1, url);
            }
            return raw;
        }
    };

    public static void onEventV3(String event, JSONObject params) {
        AppContext engine = AppContext.instance;
        if (engine != null) {
            engine.recordEvent(event, params);
        }
    }

    private static Object initConfig;

    public static void init(android.content.Context context, Object config) {
        initConfig = config;
        if (config instanceof SdkConfig2) {
            AppContext.start(context, (SdkConfig2) config);
        }
    }

    /** The config given to init, or null before it. */
    public static Object getInitConfig() {
        return initConfig;
    }

    /** Payloads are neither compressed nor encrypted: nothing is sent. */
    public static boolean getEncryptAndCompress() {
        return false;
    }

    /** No request header: the stand-in registers no device. */
    public static JSONObject getHeader() {
        return null;
    }

    /** A value of the engine's header, or {@code defValue} where it has none of that type. */
    public static <T> T getHeaderValue(String key, T defValue, Class<T> type) {
        AppContext engine = AppContext.instance;
        JSONObject header = engine != null ? engine.configManager.getHeader() : null;
        Object value = header != null ? header.opt(key) : null;
        return type != null && type.isInstance(value) ? type.cast(value) : defValue;
    }

    public static Object getNetClient() {
        return netClient;
    }

    public static void setRangersEventVerifyEnable(boolean enable, String deviceId) {
        AppContext engine = AppContext.instance;
        if (engine != null) {
            engine.setVerifyEnabled(enable);
        }
    }

    /** The device id the engine registered, or null before a server answered. */
    public static String getDid() {
        AppContext engine = AppContext.instance;
        return engine != null && engine.configManager.getSyncStatus() != 0 ? engine.configManager.getDeviceId() : null;
    }

    /** The install id the engine registered, or null before a server answered. */
    public static String getIid() {
        AppContext engine = AppContext.instance;
        return engine != null && engine.configManager.getSyncStatus() == 1 ? engine.configManager.getInstallId() : null;
    }

    /** The app id given to init, or null before it. */
    public static String getAid() {
        return initConfig instanceof SdkConfig2 ? ((SdkConfig2) initConfig).appId : null;
    }

    /** The context the engine runs in, or null before init. */
    public static Context getContext() {
        AppContext engine = AppContext.instance;
        return engine != null ? engine.context : null;
    }

    public static DeviceInfo getAppContext() {
        return appContext;
    }

    public static JsonCallback getHeaderCustomCallback() {
        return headerCustomCallback;
    }

    public static boolean isNewUserMode(Context context) {
        return newUserMode;
    }

    public static void setForbidReportPhoneDetailInfo(boolean forbid) {
        forbidReportPhoneDetailInfo = forbid;
    }

    public static void setOaidObserver(Object observer) {
    }

    /** Observers of the device registration; this stand-in registers none, so they are never called. */
    public static final java.util.List<Object> dataObservers = new java.util.ArrayList<>();

    public static void addDataObserver(Object observer) {
        dataObservers.add(observer);
    }
}
