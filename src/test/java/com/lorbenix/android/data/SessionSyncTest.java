package com.lorbenix.android.data;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.events.tracker.TaskManager;
import app.net.model.ExtraInfo;
import app.net.model.ProtocolHeader;
import app.net.model.TrackingResponse;
import app.sync.startup.SessionHolder;
import app.sync.startup.SyncController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The session (app.sync.startup.SessionHolder) and the strategy sync that SyncController runs under its user id. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SessionSyncTest {

    private static TrackingResponse session(String user, String token) {
        ExtraInfo ex = new ExtraInfo();
        ex.setICode(user);
        ex.setDCode(token);
        ProtocolHeader header = new ProtocolHeader();
        header.setUid("device-1");
        TrackingResponse response = new TrackingResponse();
        response.setExHead(ex);
        response.setPHead(header);
        response.setAttributionId("attr-1");
        return response;
    }

    @Test
    public void savedSessionIsKeptAndTheSyncFollowsItsUser() {
        SessionHolder holder = SessionHolder.INSTANCE;
        holder.saveSession(session("", "t"));
        assertFalse(holder.isLoggedIn()); // no user id yet

        holder.saveSession(session("user-1", "token-1"));
        assertTrue(holder.isLoggedIn());
        assertEquals("user-1", holder.getUserId());
        assertEquals("token-1", holder.loadSession().getExHead().getDCode()); // stored, read back

        SyncController.INSTANCE.start(); // as Starter.start does
        shadowOf(Looper.getMainLooper()).idle();
        TaskManager manager = TaskManager.getInstance();
        assertTrue(manager.isLaunched());
        assertEquals("user-1", manager.getTag());

        holder.saveSession(session("user-2", "token-2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user-2", manager.getTag());
        SyncController.INSTANCE.stop();
        holder.saveSession(new TrackingResponse()); // signed out again for the tests that follow
        assertFalse(holder.isLoggedIn());
    }
}
