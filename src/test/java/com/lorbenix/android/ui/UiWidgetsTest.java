package com.lorbenix.android.ui;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalor.ykk.AppIconImageView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.mediation.bidding.response.CodedException;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.base.ui2.AppResources;
import app.cards.holder.SelectableListAdapter;
import app.databinding3.GatedInitializerAdapter;
import app.databinding3.ReadyGate;
import app.net.timing.Provider;
import app.recycle.dao.impl.RecycledItem;
import app.selection.SelectionStore;
import app.ui.binding.UiConfig;
import app.ui.binding.ViewUtils;
import app.ui.binding.WrapperLayout;
import sdk.ads.api.instance.AdInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The ui part's widgets and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class UiWidgetsTest {

    @Test
    public void appIconViewShowsTheAppIconOnlyInATestBuild() {
        Application app = RuntimeEnvironment.getApplication();
        // the build type as the app reads it: the flags of the application it holds
        ApplicationInfo info = AppResources.INSTANCE.getApplication().getApplicationInfo();
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppIconImageView icon = new AppIconImageView(app);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());

        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(View.GONE, new AppIconImageView(app).getVisibility());
    }

    @Test
    public void wrapViewPutsAWrapperInTheViewsPlaceOnceAndRefusesRecyclingParents() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(app);
        View first = new View(app);
        View target = new View(app);
        target.setId(42);
        parent.addView(first);
        parent.addView(target);
        parent.addView(new View(app));

        WrapperLayout wrapper = ViewUtils.wrapView(target);
        assertSame(wrapper, parent.getChildAt(1));
        assertEquals(42, wrapper.getId());
        assertSame(target, wrapper.getChildAt(0));
        assertSame(target, wrapper.getContent());
        assertEquals(3, parent.getChildCount());
        assertSame(wrapper, ViewUtils.wrapView(target));

        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        View row = new View(app);
        list.addView(row);
        try {
            ViewUtils.wrapView(row);
            fail("a view of a RecyclerView was wrapped");
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(R.layout.zvl, UiConfig.INSTANCE.getItemLayoutRes());
    }

    @Test
    public void gatedProviderRefusesLoadsUntilTheReadyGateOpensThenHandsOn() {
        List<String> calls = new ArrayList<>();
        AdInstance instance = (AdInstance) Proxy.newProxyInstance(AdInstance.class.getClassLoader(),
                new Class<?>[]{AdInstance.class}, (proxy, method, args) -> null);
        Provider provider = new Provider() {
            @Override
            public String getKey() {
                return "startup";
            }

            @Override
            public void onEvent(StringTriple event) {
                calls.add("event " + event.getFirst());
            }

            @Override
            public AdInstance load(RequestParams2 requestParams) {
                calls.add("load");
                return instance;
            }
        };
        GatedInitializerAdapter gated = new GatedInitializerAdapter(provider);
        assertEquals("startup", gated.getKey());

        RequestParams2 request = new RequestParams2("", "", "", "");
        try {
            gated.load(request);
            fail("a load passed the closed gate");
        } catch (Exception expected) {
            assertTrue(expected instanceof CodedException);
        }
        gated.onEvent(new StringTriple("a", "b", "c"));
        MutableLiveData<Boolean> source = new MutableLiveData<>(false);
        ReadyGate.INSTANCE.registerSource(source);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());

        source.setValue(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals("event a", calls.get(0));
        assertSame(instance, gated.load(request));
        assertEquals("load", calls.get(1));
    }
    @Test
    public void recycleBinListMarksTheSelectedItemsAndReportsItsTwoClicks() {
        long now = System.currentTimeMillis();
        RecycledItem kept = new RecycledItem(1L, "/bin/a.jpg", 10L, "image/jpeg", now);
        RecycledItem picked = new RecycledItem(2L, "/bin/b.jpg", 10L, "image/jpeg", now);
        SelectionStore.Companion.getInstance().toggleSelection(picked);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> clicks = new ArrayList<>();
        SelectableListAdapter binder = new SelectableListAdapter();
        binder.setListener((view, position, item) -> clicks.add("card " + item.getRecordId()));
        binder.setClickListener((view, position, item) -> clicks.add("item " + item.getRecordId()));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RecycledItem.class, binder);
        adapter.setItems(Arrays.asList(kept, picked));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View keptCard = list.getChildAt(0).findViewById(R.id.card_background);
        View pickedCard = list.getChildAt(1).findViewById(R.id.card_background);
        assertEquals(R.drawable.fwi, shadowOf(keptCard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.vjh, shadowOf(pickedCard.getBackground()).getCreatedFromResId());

        list.getChildAt(1).findViewById(R.id.card_container).performClick();
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("card 2", "item 1"), clicks);

        SelectionStore.Companion.getInstance().toggleSelection(picked);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(SelectionStore.Companion.getInstance().getSelectedItems().getValue().isEmpty());

        SelectionStore.Companion.getInstance().toggleSelection(kept);
        SelectionStore.Companion.getInstance().toggleSelection(picked);
        assertEquals(Arrays.asList(kept, picked), SelectionStore.Companion.getInstance().getSelectedItems().getValue());
        SelectionStore.Companion.getInstance().clearSelection();
        // the same recycled record, listed again with a newer size, is one item
        assertEquals(1, new java.util.HashSet<>(Arrays.asList(kept, new RecycledItem(1L, "/bin/a.jpg", 20L, "image/jpeg", now))).size());
    }
    @Test
    public void shareSheetListsItsChannelsThroughTheDelegateAdapterAndReportsTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app.feed.content.core.ui.share.ShareDialog sheet = new app.feed.content.core.ui.share.ShareDialog(activity);
        List<String> picked = new ArrayList<>();
        sheet.show();
        sheet.selectionListener = picked::add;
        RecyclerView list = sheet.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 400);
        // the four default channels, each a row of the share item delegate
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row.findViewById(com.bytedance.sdk.dp.R.id.ttdp_tv_title));
        row.findViewById(com.bytedance.sdk.dp.R.id.ttdp_ll_channel).performClick();
        assertEquals(sheet.channels.subList(0, 1), picked);
        assertTrue(!sheet.isShowing());
    }
}
