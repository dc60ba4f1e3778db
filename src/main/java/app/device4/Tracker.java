package app.device4;

import android.content.Context;

import org.json.JSONArray;

public interface Tracker {
    void init(boolean isMainProcess, Context context);
    boolean isEnabled();
    void report(String eventName, JSONArray events);
}
