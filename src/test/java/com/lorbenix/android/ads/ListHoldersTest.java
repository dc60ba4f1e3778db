package com.lorbenix.android.ads;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.ui.holder.ItemCardAdapter;
import app.ads.ui.holder.StateHolder;
import app.cache.clean.PanelProvider;
import app.config.network.Playlist;
import app.config.network.SessionState;
import app.download.model.LabelValue;
import app.download.model.ListItem;
import app.list.adapter.ItemAdapter;
import app.model.slot.Slot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ads' list holders in a multi-type list, as the feature and cart lists register them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ListHoldersTest {

    private FragmentActivity activity;
    private final List<Object> clicked = new ArrayList<>();

    private RecyclerView show(ItemAdapter adapter, List<?> items) {
        adapter.replaceItems(new ArrayList<Object>(items));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private RecyclerView showFeatureRow(Slot slot) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "list").commitNow();
        StateHolder holder = new StateHolder(host);
        holder.setClickListener((view, position, item) -> clicked.add(item));
        ItemAdapter adapter = new ItemAdapter();
        adapter.register(Slot.class, holder);
        return show(adapter, Collections.singletonList(slot));
    }

    @Test
    public void featureRowCountsDownAndOpensItsFeatureWhenNotTapped() {
        Slot slot = new Slot(0, new PanelProvider());
        RecyclerView list = showFeatureRow(slot);

        View row = list.getChildAt(0);
        assertEquals(slot.getHolder().getConfig().getTitle(),
                ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.animation_view).getVisibility());
        assertTrue(clicked.isEmpty());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(Collections.singletonList(slot), clicked);
    }

    @Test
    public void tappingTheFeatureRowOpensItOnceAndStopsTheCountdown() {
        Slot slot = new Slot(0, new PanelProvider());
        RecyclerView list = showFeatureRow(slot);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(Collections.singletonList(slot), clicked);
    }

    @Test
    public void cartCardShowsItsLabelOnlyWhenThereIsOneAndHandsOnItsMenuTap() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Playlist group = new Playlist("Photos", 0L, true, false, null);
        SessionState labelled = new SessionState(true,
                new ListItem(1, "Camera", "", null, 2048L, new LabelValue("", "3 files"), null, 0), group);
        SessionState plain = new SessionState(true,
                new ListItem(2, "Screenshots", "", null, 1024L, null, null, 1), group);
        ItemCardAdapter cards = new ItemCardAdapter();
        cards.setClickListener((view, position, item) -> clicked.add(item));
        ItemAdapter adapter = new ItemAdapter();
        adapter.register(SessionState.class, cards);

        RecyclerView list = show(adapter, Arrays.asList(labelled, plain));

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Camera", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.subtitle).getVisibility());
        assertEquals("3 files", ((TextView) first.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.subtitle).getVisibility());

        second.findViewById(R.id.menu_button).performClick();
        assertEquals(Collections.singletonList(plain), clicked);
    }
}
