// Stand-in for the applog analytics SDK, which no registry serves: events handed to it go nowhere.
package com.bytedance.applog;

import org.json.JSONObject;

public final class AppLog {

    private AppLog() {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static void init(android.content.Context context, Object config) {
    }

    /** No device id is ever registered by this stand-in. */
    public static String getDid() {
        return null;
    }

    public static void setOaidObserver(Object observer) {
    }
}
