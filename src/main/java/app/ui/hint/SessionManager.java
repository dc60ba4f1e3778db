package app.ui.hint;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import dpsdk.core.internal.app.ui.hint.session.ActivityLifecycleHook;

/**
 * The content SDK's session state: one instance, set up once by the SDK's second init stage
 * (DPInitProxy.init), which gives it its hook, its folder under the app's files and its empty caches.
 */
public class SessionManager {
    private static volatile SessionManager instance;

    public ActivityLifecycleHook activityHook;
    public boolean initialized;
    public Context context;
    public File rootDir;
    public WeakHashMap<Object, Object> weakCache;
    public ArrayList<Object> entries;
    public ArrayMap<String, Object> keyMap;
    public ArrayMap<String, Object> valueMap;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }
}
