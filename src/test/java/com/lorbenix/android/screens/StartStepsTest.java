package com.lorbenix.android.screens;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.animation.menu.MenuViewModel;
import app.animation.menu.PageFetcher;
import app.callback.ContentItem;
import app.download.model.Acceptor;
import app.storage.KvStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up steps (MenuViewModel's items) on a start page: the launch gate's step and the optional-permission step,
 * which opens the start-up ad gate, each go on once their gate lets the start through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class StartStepsTest {

    @Test
    public void launchGateAndAdGateStepsAnswer() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "start").commitNow();
        PageFetcher fetcher = new PageFetcher() {
            @Override public FragmentActivity getActivity2() { return activity; }
            @Override public void checkAccess(Acceptor<Boolean> callback) { callback.accept(true); }
            @Override public void requestAccess(Acceptor<Boolean> callback) { callback.accept(true); }
            @Override public boolean isEnabled() { return true; }
            @Override public void queryCount(Acceptor<Integer> callback) { callback.accept(0); }
            @Override public void queryStatus(Acceptor<Integer> callback) { callback.accept(0); }
            @Override public void checkStatus(Acceptor<Boolean> callback) { callback.accept(false); }
            @Override public void onProgress(long done, long total) { }
            @Override public String[] getOptionalPermissions() { return new String[0]; }
        };

        List<ContentItem> steps = new MenuViewModel().createMenuItems(page, fetcher);
        assertEquals(10, steps.size());
        List<Boolean> answers = new ArrayList<>();
        steps.get(0).getAction().invoke(answers::add); // the launch gate
        steps.get(3).getAction().invoke(answers::add); // optional permissions, then the start-up ad gate
        steps.get(4).getAction().invoke(answers::add); // the page's own status check, handed on as it answers
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, answers.size());
        assertEquals(Boolean.TRUE, answers.get(0));
        assertEquals(Boolean.TRUE, answers.get(1));
        assertEquals(Boolean.FALSE, answers.get(2));
        controller.destroy(); // the gates' observers go with the page
        KvStore.Companion.instance().putLongB(0L); // the gates' time stamp, kept in the shared key-value store
    }
}
