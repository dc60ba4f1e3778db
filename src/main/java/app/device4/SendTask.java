package app.device4;

import org.json.JSONException;

/**
 * A task of the analytics engine that runs again and again on the engine's handler: each run does the task's
 * work when it is due and answers how long to wait before the next run; after a failed run the task waits its
 * retry delays one by one, then its interval. The tasks name the same steps in several ways, each name handing
 * on to the next, so the one a task overrides is used: its work (upload, sendEvents, execute, fetchAndApplyConfig),
 * its interval (getIntervalMillis, getSyncInterval, getTimeoutMillis), its retry delays (getIds,
 * getDefaultIntervals, getRetryDelays, getRetryIntervals), its name (getTag, getTaskName) and whether it runs
 * (isEnabled, shouldRetry). A task made with the time of its last run waits out the rest of its interval first.
 */
public abstract class SendTask {
    public final AppContext context;
    public final AppContext comparator;
    public final AppContext appContext;
    public long lastRunTime;
    public int failures;

    public SendTask(AppContext appContext) {
        this(appContext, 0L);
    }

    public SendTask(AppContext appContext, long lastRunTime) {
        this.context = appContext;
        this.comparator = appContext;
        this.appContext = appContext;
        this.lastRunTime = lastRunTime;
    }

    /** Runs the task if it is due, and answers the wait in milliseconds before the next run. */
    public long runOnce() {
        long now = System.currentTimeMillis();
        long due = lastRunTime + getIntervalMillis();
        if (failures == 0 && now < due) {
            return due - now;
        }
        boolean done = false;
        if (isEnabled()) {
            try {
                done = upload();
            } catch (Throwable e) {
                Logger2.log(getTag(), e);
            }
        }
        long[] retryDelays = getIds();
        if (done || failures >= retryDelays.length) {
            failures = 0;
            lastRunTime = now;
            return getIntervalMillis();
        }
        return retryDelays[failures++];
    }

    public boolean upload() throws JSONException {
        return sendEvents();
    }

    public boolean sendEvents() throws JSONException {
        return execute();
    }

    public boolean execute() throws JSONException {
        return fetchAndApplyConfig();
    }

    public boolean fetchAndApplyConfig() throws JSONException {
        return false;
    }

    public long getIntervalMillis() {
        return getSyncInterval();
    }

    public long getSyncInterval() {
        return getTimeoutMillis();
    }

    /** By default, the engine's report interval. */
    public long getTimeoutMillis() {
        return context.config.getIntervalMillis();
    }

    public long[] getIds() {
        return getDefaultIntervals();
    }

    public long[] getDefaultIntervals() {
        return getRetryDelays();
    }

    public long[] getRetryDelays() {
        return getRetryIntervals();
    }

    /** By default, no retries: a failed run waits the interval. */
    public long[] getRetryIntervals() {
        return new long[0];
    }

    public String getTag() {
        return getTaskName();
    }

    public String getTaskName() {
        return getClass().getSimpleName();
    }

    public boolean isEnabled() {
        return shouldRetry();
    }

    public boolean shouldRetry() {
        return true;
    }
}
