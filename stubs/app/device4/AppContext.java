/*
 * Stand-in for the analytics SDK's engine, which ships with the SDK and which no registry serves. AppLog.init makes
 * it from the app's SdkConfig2: it keeps the SDK's config store, collects the header with the SDK's collectors and,
 * when the config says autoStart, keeps a launch record and runs the SDK's tasks on its own handler thread (device
 * register, config sync, event send when sendEnabled, event verify when debug), reports the header once
 * (reportEnabled) and asks the deferred values of its deferred tasks once a config sync has come (message 13).
 * Events that AppLog is handed wait in its event store; in debug mode each is also sent at once (RemoteFetchTask).
 * The server's addresses come from the app's ServerConfig, which names none: every request fails, and the tasks
 * take their failure paths.
 */
package app.device4;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.talmetec.tracking.SdkConfig2;
import com.talmetec.tracking.ServerConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppContext {
    /** The message that a config sync sends when it applied a new config. */
    public static final int CONFIG_APPLIED = 13;

    public static volatile AppContext instance;

    public final Context context;
    public final Application visible;
    public final Context encryptedNames;
    public final SdkConfig2 settings;
    public final ConfigStore configStore;
    public final ConfigStore config;
    public final ConfigManager configManager;
    public final Handler handler;
    public final RateLimiter rateLimiter = new RateLimiter();
    public volatile State state = new State();
    public final State pendingState = new State();

    public final DataUploadTask uploadTask;
    public final RemoteConfigSyncTask configTask;
    public final EventSendTask sendTask;
    public final EventVerifyTask verifyTask;

    private final ServerConfig serverConfig;
    private final HeaderInfo headerInfo;
    private final ExecutorService scope = Executors.newSingleThreadExecutor();
    private final ErrorRegistry errorRegistry;
    private final List<ApiException<?>> deferred = new ArrayList<>();
    private final Set<SendTask> running = new HashSet<>();

    /** A value that the engine asks of the service once a config has come. */
    public abstract static class ApiException<T> {
        public final String key;

        public ApiException(String key) {
            this.key = key;
        }

        public abstract void execute();
    }

    /** The engine's state of the device register: whether it registers again after the shorter interval. */
    public static final class State {
        public boolean shortInterval;
    }

    /** The engine's request addresses: the report's and the config's. */
    public static final class HeaderInfo {
        public final String url;
        public final String requestConfig;

        HeaderInfo(String url, String requestConfig) {
            this.url = url;
            this.requestConfig = requestConfig;
        }
    }

    /** Lets one send through in each window. */
    public static final class RateLimiter {
        private long last = Long.MIN_VALUE / 2;

        public synchronized boolean tryAcquire(long now, long windowMillis) {
            if (now - last < windowMillis) {
                return false;
            }
            last = now;
            return true;
        }
    }

    /** Makes the engine once and, when the config says autoStart, starts it. */
    public static synchronized AppContext start(Context context, SdkConfig2 settings) {
        if (instance == null) {
            instance = new AppContext(context, settings);
            if (settings.autoStart) {
                instance.run();
            }
        }
        return instance;
    }

    private AppContext(Context context, SdkConfig2 settings) {
        this.context = context.getApplicationContext();
        this.visible = (Application) this.context;
        this.encryptedNames = this.context;
        this.settings = settings;
        this.serverConfig = settings.serverConfig != null ? settings.serverConfig : ServerConfig.DEFAULT_CONFIG;
        this.headerInfo = new HeaderInfo(serverConfig.label, serverConfig.label);
        SessionManager.getInstance(this.context).comparator = serverConfig.label;
        this.configStore = new ConfigStore(this.context, settings);
        this.config = configStore;
        this.configManager = new ConfigManager(this.context);
        this.errorRegistry = new ErrorRegistry(this.context);
        HandlerThread thread = new HandlerThread("applog");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this::handleMessage);
        this.uploadTask = new DataUploadTask(this);
        this.configTask = new RemoteConfigSyncTask(this);
        this.sendTask = new EventSendTask(this);
        this.verifyTask = new EventVerifyTask(this, settings.appId);
    }

    private void run() {
        handler.post(this::collectHeader);
        errorRegistry.recordLaunch();
        schedule(uploadTask);
        schedule(configTask);
        if (settings.sendEnabled) {
            schedule(sendTask);
        }
        if (settings.debug) {
            schedule(verifyTask);
        }
        if (settings.reportEnabled) {
            handler.post(() -> AppLogReporter.report(this, 0, configManager.getHeader(), null, handler, false));
        }
        synchronized (deferred) {
            deferred.add(new DeferredStringTask(this, settings.appId));
        }
    }

    /** Builds the header with the SDK's collectors; a collector that fails leaves its values out. */
    private void collectHeader() {
        JSONObject header = configManager.getHeader();
        BaseCollector[] collectors = {new DisplayCollector(context), new LocationStateCollector(context),
                new RomInfoCollector(), new DeviceIdAppender(configStore), new SharedPreferencesCollector(context, configStore)};
        for (BaseCollector collector : collectors) {
            try {
                collector.collect(header);
            } catch (Throwable e) {
                Logger2.log(collector.getClass().getSimpleName(), e);
            }
        }
    }

    private void schedule(final SendTask task) {
        synchronized (running) {
            if (!running.add(task)) {
                return;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (running) {
                    if (!running.contains(task)) {
                        return;
                    }
                }
                handler.postDelayed(this, task.runOnce());
            }
        });
    }

    /** Starts or stops the event verify task. */
    public void setVerifyEnabled(boolean enabled) {
        if (enabled) {
            schedule(verifyTask);
        } else {
            synchronized (running) {
                running.remove(verifyTask);
            }
        }
    }

    public boolean isRunning(SendTask task) {
        synchronized (running) {
            return running.contains(task);
        }
    }

    /** Keeps an event for the next send; in debug mode also sends it at once. */
    public void recordEvent(String event, JSONObject params) {
        JsonRecord record = new JsonRecord(settings.appId, params != null ? params : new JSONObject());
        record.label = event;
        synchronized (PendingEventQueue.events) {
            PendingEventQueue.events.add(record);
        }
        if (settings.debug) {
            ReportPayload payload = new ReportPayload();
            payload.setAppId(settings.appId);
            payload.setDeviceId(configManager.getDeviceId());
            payload.setEventName(event);
            payload.setMessage(String.valueOf(params));
            payload.setOsVersion(Build.VERSION.RELEASE);
            payload.setModel(Build.MODEL);
            payload.setDebug(true);
            scope.execute(new RemoteFetchTask(serverConfig, payload, settings.appId, new OaidCallback<ContentRecord>() {
                @Override
                public void onSuccess(ContentRecord result) {
                    Logger2.log(event, null);
                }

                @Override
                public void onFailure(int code, String message) {
                    Logger2.log(event + " " + code + " " + message, null);
                }
            }));
        }
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == CONFIG_APPLIED) {
            List<ApiException<?>> tasks;
            synchronized (deferred) {
                tasks = new ArrayList<>(deferred);
                deferred.clear();
            }
            for (ApiException<?> task : tasks) {
                task.execute();
            }
        } else if (msg.what == DeviceRegistrar.RESULT) {
            Logger2.log(String.valueOf(msg.obj), null);
        }
        return true;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public HeaderInfo getConfig() {
        return headerInfo;
    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public SessionManager getSessionManager() {
        return SessionManager.getInstance(context);
    }

    public ExecutorService getScope() {
        return scope;
    }

    public ErrorRegistry getErrorRegistry() {
        return errorRegistry;
    }

    /** Keeps the register state that a new install id brings. */
    public void saveState(State state) {
        this.state = state;
    }
}
