package app.update.net;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's settings config: the last one fetched, kept in preferences when [persist] is set, and
 * handed to its listeners when it changes.
 */
public class ConfigStore {
    private static final String PREFS = "vod_settings";
    private static final String KEY_CONFIG = "config";
    private static ConfigStore instance;

    public JSONObject config;
    public boolean persist = true;
    private final SharedPreferences prefs;
    private final List<UpdateListener> listeners = new ArrayList<>();

    private ConfigStore(Context context) throws JSONException {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_CONFIG, null);
        config = stored == null ? null : new JSONObject(stored);
    }

    public static synchronized ConfigStore getInstance(Context context) throws JSONException {
        if (instance == null) {
            instance = new ConfigStore(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addListener(UpdateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Takes a fetched config (kept when [persist] is set) and tells the listeners (state 0). */
    public void update(JSONObject fetched) {
        config = fetched;
        if (persist) prefs.edit().putString(KEY_CONFIG, fetched.toString()).apply();
        notifyListeners(0);
    }

    void notifyListeners(int state) {
        List<UpdateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (UpdateListener listener : copy) listener.oNotify(state);
    }
}
