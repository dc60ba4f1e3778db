package com.lorbenix.android.net;

import com.bytedance.applog.AppLog;
import com.talmetec.tracking.SdkConfig2;
import com.talmetec.tracking.ServerConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.device4.AppContext;
import app.device4.BaseEvent;
import app.device4.EventSendTask;
import app.device4.PendingEventQueue;
import app.device4.RemoteConfigSyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The analytics SDK's engine as the app starts it (AppLog.init, as SdkInitializer calls it) and the tasks it runs. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEngineTest {

    private static AppContext start(boolean autoStart) {
        AppContext.instance = null;
        PendingEventQueue.events.clear();
        SdkConfig2 config = new SdkConfig2("app-1", "");
        config.serverConfig = ServerConfig.DEFAULT_CONFIG;
        config.debug = true;
        config.autoStart = autoStart;
        AppLog.init(RuntimeEnvironment.getApplication(), config);
        AppContext engine = AppContext.instance;
        shadowOf(engine.handler.getLooper()).idle();
        return engine;
    }

    @Test
    public void recordedEventWaitsWhileNoServerRegistersTheDevice() {
        AppContext engine = start(true);
        AppLog.onEventV3("video_play", new JSONObject());
        // the send task's retry comes 10 s after its first failed run
        shadowOf(engine.handler.getLooper()).idleFor(Duration.ofSeconds(10));

        // the header was collected, the device register ran and failed, the send task spent its retry
        assertTrue(engine.configManager.getHeader().length() > 0);
        assertTrue(engine.uploadTask.lastRunTime > 0);
        assertTrue(engine.sendTask.lastRunTime > 0);
        assertNull(AppLog.getDid());
        assertEquals(0, engine.configManager.getSyncStatus());
        BaseEvent waiting = PendingEventQueue.events.getFirst();
        assertEquals("video_play", waiting.label);
    }

    @Test
    public void failedTasksRetryThenWaitTheirInterval() {
        AppContext engine = start(false);
        // with no device registered a send fails: one retry after 10 s, then the report interval
        EventSendTask send = new EventSendTask(engine);
        assertEquals(10000L, send.runOnce());
        assertEquals(60000L, send.runOnce());

        // a config sync has no retries: a failed one waits its 6 h, and an hour on only the rest of them
        RemoteConfigSyncTask sync = new RemoteConfigSyncTask(engine);
        assertEquals(21600000L, sync.runOnce());
        sync.lastRunTime -= 3600000L;
        long wait = sync.runOnce();
        assertTrue(wait > 0 && wait <= 18000000L);
    }

    @Test
    public void verifyTurnsOffAfterMoreThanThreeFailuresInARow() throws Exception {
        AppContext engine = start(true);
        // its first run, at the engine's start, failed: two more keep it on, the fourth turns it off
        engine.verifyTask.execute();
        engine.verifyTask.execute();
        assertTrue(engine.isRunning(engine.verifyTask));
        engine.verifyTask.execute();
        assertFalse(engine.isRunning(engine.verifyTask));
    }
}
