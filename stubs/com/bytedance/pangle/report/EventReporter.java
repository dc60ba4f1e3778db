/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its event reporter. There is no
 * report server here: each report is written to the Android log and sent nowhere.
 */
package com.bytedance.pangle.report;

import android.util.Log;

import org.json.JSONObject;

public final class EventReporter {
    public static final String reportType = "zeus_event";
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String type, JSONObject category, JSONObject metric, JSONObject extra) {
        Log.i("EventReporter", type + " " + category + " " + metric + " " + extra);
    }

    /** Status codes of the plug-in steps: success and failure, of the first and the second mode. */
    public static final class StatusCodes {
        public static final int okCode = 10000;
        public static final int failCode = 10001;
        public static final int okAltCode = 10002;
        public static final int failAltCode = 10003;
    }
}
