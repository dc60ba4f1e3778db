package app.analytics3;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import app.cache.pages.sync.EventTracker;
import app.cache.pages.sync.SyncManager;
import app.log.TaggedLogger;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The event tracker's core: its scopes (one for sending, one single-threaded for storing events in order),
 * the callbacks that may reject an event, and the tracker and upload queue that events go through.
 */
public final class AppManager {
    public static final AppManager instance = new AppManager();

    private final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final CoroutineScope workScope = CoroutineScopeKt.CoroutineScope(
            ExecutorsKt.from(Executors.newSingleThreadExecutor()).plus(SupervisorKt.SupervisorJob(null)));
    private final Providers providers = new Providers();
    private final List<Reporter> callbacks = new CopyOnWriteArrayList<>();
    private final SyncManager syncManager = new SyncManager();
    private final EventTracker tracker = new EventTracker(syncManager);

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /** Binds the tracker to the application and sends what is still queued from earlier runs. */
    public void initialize(Application app) {
        Options.instance.setAppContext(app);
        flushEventBus();
    }

    public Context getAppContext() {
        return Options.instance.getAppContext();
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }

    public CoroutineScope getWorkScope() {
        return workScope;
    }

    public List<Reporter> getCallbacks() {
        return callbacks;
    }

    public TaggedLogger getLogger() {
        return Options.instance.getLogger();
    }

    public Providers getProviders() {
        return providers;
    }

    public SyncManager getSyncManager() {
        return syncManager;
    }

    @SuppressWarnings("unchecked")
    public void trackEvent(String event, String facet, Map<String, ?> attributes) {
        tracker.trackEvent(event, facet, (Map<String, Object>) attributes, 1, 0);
    }

    public void flushEventBus() {
        tracker.flush();
    }

    /** The dispatchers the tracker's storage runs on. */
    public static final class Providers {
        public CoroutineDispatcher io() {
            return Dispatchers.getIO();
        }
    }
}
