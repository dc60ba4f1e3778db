package com.lorbenix.android.ui;

import androidx.fragment.app.Fragment;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.model.AppConfig2;
import app.feature.main.MainFeatureModule;
import app.fetch.request.FlowState;
import app.fetch.request.StateObserver;
import app.fragment.host.FragmentRecord;
import app.timer.FlowFragment;
import app.config2.ParcelConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The page routers that the main feature module registers: the menu's tool-step flow and the ad-page launchers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RoutedPagesTest {

    private static Fragment route(String router) {
        return new MainFeatureModule().getServiceMap().get(router)
                .createFragment(new FragmentRecord(new AppConfig2.ItemConfig(), "tag", "title", null, false, false));
    }

    @Test
    public void menuRouterOpensTheFlowPageOfTheToolStepThatItsPathNames() {
        Fragment page = route("app.ui.fragment.menu.MenuFragmentFactory");
        assertTrue(page instanceof FlowFragment);
        // the route's path names the boost step (index 26) and the record's tag is the flow's entry
        ParcelConfig config = page.requireArguments().getParcelable("config");
        assertEquals(26, config.getModes());
        assertEquals("tag", config.getOwnerId());
    }

    @Test
    public void launchersOpenNoAdPageForAPlacementWithoutAds() {
        assertNull(route("app.ui.fragment.launcher.FragmentLauncher"));
        assertNull(route("app.web.pages.PageFragmentFactory"));
    }

    @Test
    public void observerHearsEachPageStateUnderItsNameAndTheEndingOnesAsFinished() {
        List<String> heard = new ArrayList<>();
        StateObserver observer = new StateObserver() {
            @Override public void onStarted() { heard.add("started"); }
            @Override public void onResumed() { heard.add("resumed"); }
            @Override public void onPaused() { heard.add("paused"); }
            @Override public void onStopped() { heard.add("stopped"); }
            @Override public void onFinished() { heard.add("finished"); }
        };
        for (FlowState state : new FlowState[]{FlowState.STARTED, FlowState.RESUMED, FlowState.SHOWN, FlowState.PAUSED,
                FlowState.STOPPED, FlowState.CLOSED, FlowState.FAILED}) {
            observer.accept(state);
        }
        assertEquals(java.util.Arrays.asList("started", "resumed", "paused", "stopped", "finished", "finished"), heard);
    }
}
