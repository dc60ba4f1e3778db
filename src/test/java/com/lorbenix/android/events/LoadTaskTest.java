package com.lorbenix.android.events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.channel.dispatch.LifecycleTask;
import app.channel.dispatch.TaskDispatcher;
import app.core.lifecycle.SessionTask;
import kotlin.Unit;
import sdk.ads.api.instance.AdInstance;
import sdk.ads.api.instance.AdLoadListener;
import sdk.ads.api.state.LoadState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A load task of the channel: its start tells its observers that loading started and opens its gate once;
 * its stop stops its task dispatcher, whose workers then take no more work; a task that may not retry stops at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {

    private static AdLoadListener listener(List<String> events) {
        return new AdLoadListener() {
            @Override public void onLoaded(AdInstance ad) { events.add("loaded"); }
            @Override public void onLoadFailed(int errorCode, String msg) { events.add("failed"); }
            @Override public void onLoadStart() { events.add("start"); }
        };
    }

    @Test
    @SuppressWarnings("deprecation")
    public void startThenStopStopsTheDispatcher() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        LifecycleTask task = new LifecycleTask(new SessionTask(7), "slot") { };
        task.observe(listener(events), null);
        TaskDispatcher dispatcher = new TaskDispatcher("slots", 1);
        dispatcher.start();
        task.setListener(dispatcher);

        task.retry();
        task.retry(); // the gate is open already: no second start
        assertEquals(LoadState.STARTED, task.currentState());
        assertEquals(List.of("start"), events);

        dispatcher.submit(c -> { events.add("work"); return Unit.INSTANCE; });
        for (int i = 0; i < 100 && !events.contains("work"); i++) Thread.sleep(20);
        assertTrue(events.contains("work"));

        task.refresh();
        assertEquals(LoadState.STOPPED, task.currentState());
        dispatcher.submit(c -> { events.add("late"); return Unit.INSTANCE; });
        Thread.sleep(200);
        assertEquals(List.of("start", "work"), events);
    }

    @Test
    public void taskThatMayNotRetryStops() {
        List<String> events = new CopyOnWriteArrayList<>();
        LifecycleTask task = new LifecycleTask(new SessionTask(8), "slot") {
            @Override public boolean shouldRetry(int attempt) { return false; }
        };
        task.observe(listener(events), null);
        task.retry();
        assertEquals(LoadState.STOPPED, task.currentState());
        assertTrue(events.isEmpty());
    }
}
