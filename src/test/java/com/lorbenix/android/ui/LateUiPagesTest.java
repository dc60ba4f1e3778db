package com.lorbenix.android.ui;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.events.dispatch.AdRegistry;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.config.network.SelectionData;
import app.databinding3.GatedInitializerAdapter;
import app.databinding3.StartupInitializer;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;
import app.net.timing.Provider;
import app.popup.FeatureManager;
import app.summary.ui.WelcomeFragment;
import app.ui.exitconfirm.ToolbarDialogFragment;
import app.ui.fragment.choice.ItemListFragment;
import sdk.ads.api.instance.AdInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The late pages and start-up module of part G-ui, opened or run as the app's code does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LateUiPagesTest {

    @After
    public void forget() {
        FeatureManager.getInstance().getFeatures().remove(93);
    }

    @Test
    public void toolbarDialogShowsTheFeatureWithItsTwoPagesAndItsNextTapClosesItWithResultZero() {
        FeatureManager.getInstance().register(new FeatureChoiceListTest.PlainFeature(93));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ViewModelProvider(activity, new ViewModelFactory()).get(AnimationViewModel.class)
                .applyDataSource(new SelectionData(93, Arrays.asList(93), null, null, null));

        ToolbarDialogFragment dialog = new ToolbarDialogFragment();
        List<Integer> results = new ArrayList<>();
        dialog.showDialog(activity.getSupportFragmentManager(), ToolbarDialogFragment.TAG).subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = dialog.requireView().findViewById(R.id.toolbar);
        assertEquals("Feature 93", toolbar.getTitle().toString());
        List<Fragment> pages = dialog.getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof WelcomeFragment);
        assertTrue(pages.get(1) instanceof ItemListFragment);

        pages.get(0).requireView().findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ToolbarDialogFragment.TAG));
    }

    @Test
    public void startupModuleGatesTheStartupAdProviderInTheMainProcessOnly() {
        StringTriple key = new StringTriple("", "", "");
        AdRegistry registry = AdRegistry.getInstance();
        Provider provider = registry.findAd(key);
        boolean ours = provider == null;
        if (ours) {
            provider = new Provider() {
                @Override public String getKey() { return ""; }
                @Override public void onEvent(StringTriple event) { }
                @Override public AdInstance load(RequestParams2 request) { return null; }
            };
            registry.register(provider);
        }
        try {
            StartupInitializer module = new StartupInitializer();
            module.attach(RuntimeEnvironment.getApplication(), false);
            assertTrue(registry.findAd(key) == provider);

            module.attach(RuntimeEnvironment.getApplication(), true);
            Provider gated = registry.findAd(key);
            assertTrue(gated instanceof GatedInitializerAdapter && gated != provider);
        } finally {
            registry.unregister(registry.findAd(key));
            if (!ours) registry.register(provider);
        }
    }
}
