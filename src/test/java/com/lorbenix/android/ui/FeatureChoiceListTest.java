package com.lorbenix.android.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.host.ShadowMMKV;
import com.valvalia.SessionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.config.network.CardPlacement;
import app.config.network.CleanConfig;
import app.config.network.SelectionData;
import app.popup.FeatureController;
import app.popup.FeatureManager;
import app.ui.fragment.choice.SectionFragment;
import app.ui.fragment.choice.ChoiceFragment;
import app.feature.list.model.RandomItemsViewModel;
import app.ui.popup.PopupFragment;
import app.base.task.AppHost;
import com.drakeet.multitype.MultiTypeAdapter;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The choice list of a feature's flow (SectionFragment over the list delegates of Logger3): the features that the
 * flow names are listed, the first as the count-down card and the others as plain rows; tapping one starts its flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FeatureChoiceListTest {

    static class PlainFeature extends FeatureController {
        private final int id;

        PlainFeature(int id) {
            this.id = id;
        }

        @Override
        public CleanConfig createConfig() {
            return new CleanConfig(id, "k" + id, "", "Feature " + id, "", "", "", "Go ", "", null, 0L,
                    CardPlacement.DEFAULT, null, false, 0L, "", true, "", "");
        }
    }

    @After
    public void forgetFeatures() {
        FeatureManager.getInstance().getFeatures().remove(91);
        FeatureManager.getInstance().getFeatures().remove(92);
        FeatureManager.getInstance().getFeatures().remove(30);
        AppHost.getInstance().remove("");
    }

    @Test
    public void sectionListsTheFlowsFeaturesAndATapStartsTheChosenOne() {
        FeatureManager.getInstance().register(new PlainFeature(91));
        FeatureManager.getInstance().register(new PlainFeature(92));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnimationViewModel model = new ViewModelProvider(activity, new ViewModelFactory()).get(AnimationViewModel.class);
        model.applyDataSource(new SelectionData(91, Arrays.asList(91, 92), null, null, null));

        SectionFragment page = new SectionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(com.lorbenix.android.R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(92, ((SelectionData) started.getParcelableExtra("")).getFeatureId());
        assertTrue(model.getVisibility().getValue());
    }

    @Test
    public void choicePageListsTheNamedFeaturesAndATapStartsTheChosenOne() {
        PlainFeature feature = new PlainFeature(91);
        FeatureManager.getInstance().register(feature);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChoiceFragment page = new ChoiceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.requireView().findViewById(com.lorbenix.android.R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the named features are offered (at most four, in random order), the test's among them
        int position = ((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(feature);
        assertTrue(position >= 0 && list.getAdapter().getItemCount() <= 4);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(91, ((SelectionData) started.getParcelableExtra("")).getFeatureId());
        RandomItemsViewModel model = new ViewModelProvider(activity).get(RandomItemsViewModel.class);
        assertTrue(model.getRefreshEvent().getValue());
    }

    @Test
    public void popupButtonSetsItsFlagAndOffersItsFeature() {
        FeatureManager.getInstance().register(new PlainFeature(30));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopupFragment page = PopupFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.requireView().findViewById(com.lorbenix.android.R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, AppHost.getPrefs().storage().read(""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(30, ((SelectionData) started.getParcelableExtra("")).getFeatureId());
    }
}
