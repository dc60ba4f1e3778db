package app.startup.modules;

import android.app.Application;
import android.content.Context;

/**
 * A startup module that {@link StartupManager} loads and drives through the application's lifecycle.
 */
public interface Initializer {
    /** Modules with a higher priority run first. */
    int getPriority();

    /** Called from attachBaseContext. */
    void init(Application application, Context context, boolean isMainProcess);

    /** Called from onCreate, before {@link #onCreate(Application)}. */
    void attach(Application application, boolean isMainProcess);

    void onCreate(Application application);

    void onTrimMemory(Application application, int level);

    void onTerminate(Application application);
}
