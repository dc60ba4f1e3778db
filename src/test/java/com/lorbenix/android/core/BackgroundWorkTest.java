package com.lorbenix.android.core;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import activity.databinding.work.tasks.SyncWorker;
import app.cache.sync2.PeriodicSyncTask;
import app.config.remote.ConfigFetcher;
import app.config.remote.ConfigManager;
import app.init.work.WorkScheduler;
import app.device2.SessionTimer;
import app.prefs2.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The session timer's job, as the app schedules it: WorkManager runs ReflectiveWorker, which
 * creates the task by class name, records its outcome, and (no user status yet) schedules it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BackgroundWorkTest {

    /**
     * On a device the manifest's startup provider sets WorkManager up in the app's own process;
     * Robolectric starts no providers and names no process.
     */
    private static void startWorkManager() {
        String process = RuntimeEnvironment.getApplication().getPackageName();
        ShadowApplication.setProcessName(process);
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setDefaultProcessName(process).build());
        }
    }

    @Test
    public void sessionTimerJobRunsThroughTheWorkerAndIsScheduledAgain() throws Exception {
        startWorkManager();
        String tag = PeriodicSyncTask.class.getName();
        SessionTimer.INSTANCE.scheduleTimeout();

        String outcome = "";
        for (int i = 0; i < 200 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            outcome = PrefsStore.INSTANCE.getString(tag, "");
        }
        // no user status has arrived: the task reports a failed check
        assertTrue(outcome, outcome.contains("\"result\":false"));

        // ... and, still enabled, it stands enqueued again under its own name after the backoff
        WorkInfo.State state = null;
        for (int i = 0; i < 100 && state != WorkInfo.State.ENQUEUED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork(tag).get();
            state = infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
        }
        assertEquals(WorkInfo.State.ENQUEUED, state);
    }

    /** The remote config's sync job asks the app's config server, whose address (a setting) is unset: the job fails. */
    @Test
    public void configSyncJobAsksTheConfigServerAndFailsWithoutItsAddress() throws Exception {
        startWorkManager();
        ConfigManager.instance = null; // the app's config request, as a new run makes it
        WorkScheduler.INSTANCE.schedule(SyncWorker.class, 0L, ExistingWorkPolicy.REPLACE, null);

        WorkInfo.State state = null;
        for (int i = 0; i < 200 && state != WorkInfo.State.FAILED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork(SyncWorker.class.getName()).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }
        assertEquals(WorkInfo.State.FAILED, state);
        ConfigFetcher request = ConfigManager.getInstance().fetcher;
        assertTrue(request.lastFetchTime > 0); // sent,
        assertFalse(request.isFetching);       // answered with its failure,
        assertFalse(request.useLongInterval);  // and no config came
    }
}
