// Stand-in for the applog analytics SDK, which no registry serves: events handed to it go nowhere.
package com.bytedance.applog;

import org.json.JSONObject;

public final class AppLog {

    private AppLog() {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    private static Object initConfig;

    public static void init(android.content.Context context, Object config) {
        initConfig = config;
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

    /** No network client: events go nowhere. */
    public static Object getNetClient() {
        return null;
    }

    public static void setRangersEventVerifyEnable(boolean enable, String deviceId) {
    }

    /** No device id is ever registered by this stand-in. */
    public static String getDid() {
        return null;
    }

    /** No install id is ever registered by this stand-in. */
    public static String getIid() {
        return null;
    }

    public static void setOaidObserver(Object observer) {
    }

    /** Observers of the device registration; this stand-in registers none, so they are never called. */
    public static final java.util.List<Object> dataObservers = new java.util.ArrayList<>();

    public static void addDataObserver(Object observer) {
        dataObservers.add(observer);
    }
}
