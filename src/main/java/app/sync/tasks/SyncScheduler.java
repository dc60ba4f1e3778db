/*
 * Schedules and cancels two background tasks, a list sync and a minute sync, through
 * ReflectiveWorker and converts delays from seconds to milliseconds first. scheduleAll starts
 * both, and cancelAll stops both. syncIfWidgetAdded refreshes the widgets and calls scheduleAll
 * only when a widget is present. The static Default helpers take a bit mask that can replace the
 * given delay with zero.
 */
package app.sync.tasks;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.core.common.background.tasks.ReflectiveWorker;
import app.network.util.ApplicationHolder;
import app.widget.helper.AppWidgetHelper;

public final class SyncScheduler {
    public static final SyncScheduler INSTANCE = new SyncScheduler();

    private SyncScheduler() {
    }

    public final void scheduleListSync(long delaySeconds) {
        // A delay of 5 seconds reaches the worker as 5000 milliseconds.
        ReflectiveWorker.COMPANION.schedule(ListSyncTask.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void cancelListSync() {
        ReflectiveWorker.COMPANION.cancel(ListSyncTask.class);
    }

    public final void scheduleMinuteSync(long delaySeconds) {
        ReflectiveWorker.COMPANION.schedule(MinuteSyncTask.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void cancelMinuteSync() {
        ReflectiveWorker.COMPANION.cancel(MinuteSyncTask.class);
    }

    public final void scheduleAll() {
        scheduleListSync(5L);
        // Mask 1 has bit 0 set, so the delay falls back to 0 seconds and the minute sync is
        // scheduled with no wait, while the list sync waits 5 seconds.
        scheduleMinuteSyncDefault(this, 0L, 1, null);
    }

    public final void syncIfWidgetAdded() {
        AppWidgetHelper appWidgetHelper = AppWidgetHelper.INSTANCE;
        Context context = ApplicationHolder.INSTANCE.getContext();
        // Without an added widget, nothing is refreshed and no sync is scheduled.
        if (appWidgetHelper.isWidgetAdded(context)) {
            appWidgetHelper.refreshWidgets();
            scheduleAll();
        }
    }

    public final void cancelAll() {
        cancelListSync();
        cancelMinuteSync();
    }

    // Bit 0 of defaultsMask set means the delay falls back to 0 seconds
    public static void scheduleMinuteSyncDefault(SyncScheduler syncScheduler, long delaySeconds, int defaultsMask, Object marker) {
        // For example, mask 3 has bit 0 set and forces a delay of 0, while mask 2 keeps the
        // caller's delay.
        if ((defaultsMask & 1) != 0) {
            delaySeconds = 0;
        }
        syncScheduler.scheduleMinuteSync(delaySeconds);
    }

    /**
     * Uses the same rule as scheduleMinuteSyncDefault, where an odd mask forces a zero delay, but
     * it schedules the list sync.
     */
    public static void scheduleListSyncDefault(SyncScheduler syncScheduler, long delaySeconds, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            delaySeconds = 0;
        }
        syncScheduler.scheduleListSync(delaySeconds);
    }
}
