package com.lorbenix.android.tools;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;
import com.valvalia.SessionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.network.AdVariant;
import app.config.network.CardPlacement;
import app.config.network.CleanConfig;
import app.config.network.SelectionData;
import app.popup.FeatureController;
import app.popup.FeatureManager;
import app.summary.ui.CountdownFragment;
import app.summary.ui.WelcomeFragment;
import app.boost.ui.BoostFragment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A feature's flow (popups and result page): the feature starts its flow page, which runs the feature's
 * steps one after another and closes when they are done. The test's own feature, with texts of its own,
 * is registered beside the app's (whose texts are hidden strings) and taken out after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FeatureFlowTest {

    /** A feature with nothing of its own: its steps are the default ones, which let the flow go on. */
    static class PlainFeature extends FeatureController {
        @Override
        public CleanConfig createConfig() {
            return new CleanConfig(90, "", "", "Phone boost", "Memory freed", "", "", "", "", null, 0L, CardPlacement.DEFAULT,
                    null, false, 0L, "", true, "", "");
        }
    }

    @After
    public void forgetFeatures() {
        FeatureManager.getInstance().getFeatures().remove(90);
    }

    @Test
    public void featureRunsItsFlowPageWhichEndsOnItsResultPage() {
        Application app = RuntimeEnvironment.getApplication();
        PlainFeature feature = new PlainFeature();
        FeatureManager.getInstance().register(feature);

        assertTrue(feature.executeFrom(app, "test"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(90, ((SelectionData) started.getParcelableExtra("")).getFeatureId());

        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the last step is the result page, which stays until the user leaves it
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof app.ui.exitconfirm.ExitConfirmFragment);
    }

    @Test
    public void resultCardShowsTheFeaturesTitleInItsFlowPage() {
        Application app = RuntimeEnvironment.getApplication();
        PlainFeature feature = new PlainFeature();
        FeatureManager.getInstance().register(feature);
        SessionActivity.Companion.start(app, new SelectionData(90, null, null, null, null));
        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        feature.showFragment(page, page.getBinding().container, AdVariant.VARIANT_A);
        shadowOf(Looper.getMainLooper()).idle();
        CountdownFragment card = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CountdownFragment && f.getId() == page.getBinding().container.getId()) card = (CountdownFragment) f;
        }
        assertEquals("Phone boost", card.getBinding().titleView.getText().toString());
        assertEquals("Memory freed", card.getBinding().subtitleView.getText().toString());
    }

    @Test
    public void memoryBoostRunsItsStepsInTheFlowPageAndReportsDone() {
        Application app = RuntimeEnvironment.getApplication();
        FeatureManager.getInstance().register(new PlainFeature());
        SessionActivity.Companion.start(app, new SelectionData(90, null, null, null, null));
        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        List<Boolean> results = new ArrayList<>();
        BoostFragment boost = BoostFragment.Companion.newInstance(results::add);
        page.getSupportFragmentManager().beginTransaction().add(page.getBinding().container.getId(), boost).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList(true), results);
        assertEquals("Phone boost", boost.getBinding().appContainer.toolbar.getTitle().toString());
    }

    @Test
    public void exitCardShowsTheFeatureAndTellsWhenTheUserGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        FeatureManager.getInstance().register(new PlainFeature());
        SessionActivity.Companion.start(app, new SelectionData(90, null, null, null, null));
        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        WelcomeFragment card = new WelcomeFragment();
        List<Integer> positions = new ArrayList<>();
        card.setPositionListener(position -> {
            positions.add(position);
            return kotlin.Unit.INSTANCE;
        });
        page.getSupportFragmentManager().beginTransaction().add(page.getBinding().container.getId(), card).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone boost", card.getBinding().title.getText().toString());
        assertEquals("Memory freed", card.getBinding().subtitle.getText().toString());

        card.getBinding().nextButton.performClick();
        assertEquals(java.util.Collections.singletonList(WelcomeFragment.VISIBLE_STATE), positions);
    }
}
