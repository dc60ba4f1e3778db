package com.lorbenix.android.ui;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;
import com.t.n.StringDecoder;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.memory.MemoryCache;
import app.databinding.mapper2.HomeFragment;
import app.databinding.mapper2.binding.HomeBinding;
import app.databinding7.MineTabFragment;
import app.model.values.TransactionRecord;
import app.config.model.AppConfig2;
import app.fragment.host.FragmentHost;
import app.fragment.registry.ActivityLauncher;
import app.popup.ScenePopupActivity;
import app.sdk.common.data.extra.IntentExtras;
import app.tabs.home.HomeTab;
import app.ui.binder.mapper.panel.PanelBinding;
import app.ui.dialog4.ConfirmDialog;
import app.ui.report.adapter.ChoiceAdapter;
import app.ui.web.WebPageFragment;
import app.ui.web.WebPageParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ui part's screens, each shown in a host activity as the app shows its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class UiScreensTest {

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void mineTabListsItsFourMenuRows() {
        MineTabFragment fragment = new MineTabFragment();
        AppCompatActivity activity = host(fragment);
        RecyclerView list = fragment.getBinding().recyclerView;
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        TextView privacy = row.itemView.findViewById(R.id.z4z);
        assertEquals(activity.getString(R.string.cw4), privacy.getText().toString());
        // without a privacy service the privacy row opens nothing
        app.databinding7.ItemClickHandler.INSTANCE.onItemClick((app.binding.base.adapter.core.AppBaseAdapter) (Object) adapter, row.itemView, 2);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // no page is routed for the embedded card: its container stays hidden
        assertEquals(View.GONE, fragment.getBinding().container.getVisibility());
    }

    @Test
    public void batterySaverHomeInflatesItsLayoutThroughTheMappers() {
        HomeFragment fragment = new HomeFragment();
        host(fragment);
        assertTrue(fragment.getBinding() instanceof HomeBinding);
        HomeBinding binding = fragment.getBinding();
        assertEquals(R.id.fragment_container, binding.fragmentContainer.getId());
        assertEquals(R.id.second_container, binding.secondContainer.getId());
    }

    @Test
    public void webPageLoadsTheAddressHandedOver() {
        MemoryCache.getInstance().put(StringDecoder.decode(new byte[] {}, 190), new WebPageParams("https://example.org/"));
        WebPageFragment fragment = new WebPageFragment();
        AppCompatActivity activity = host(fragment);
        WebView web = fragment.getBinding().webView;
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void routedPageWithoutRouteCloses() {
        // ViewCacheActivity's onCreate sets up the window and loads the route's fragment: none here
        com.valvalia.BaseActivity page = Robolectric.buildActivity(com.valvalia.BaseActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageWithoutAddressClosesItsHost() {
        AppCompatActivity activity = host(new WebPageFragment());
        assertTrue(activity.isFinishing());
    }
    @Test
    public void confirmDialogRunsItsActionAndOnlyClosesThroughItsButtons() {
        AppCompatActivity activity = host(new Fragment());
        boolean[] confirmed = {false};
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setConfirmAction(() -> { confirmed[0] = true; return kotlin.Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog window = dialog.requireDialog();
        // the back key is swallowed: the dialog stays
        assertTrue(window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(window.isShowing());
        assertFalse(confirmed[0]);
        window.findViewById(R.id.confirm_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertNull(dialog.getDialog());
    }

    @Test
    public void ledgerRecordRowsHideTheDividerOfTheSelectedRecord() {
        AppCompatActivity activity = host(new Fragment());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        ChoiceAdapter adapter = new ChoiceAdapter();
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(
                new TransactionRecord("lunch", new BigDecimal("12.5"), 0L, "", "", "", ""),
                new TransactionRecord("bus", new BigDecimal("2"), 0L, "", "", "", "")));
        adapter.setSelectedPosition(1);
        activity.setContentView(list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);
        View last = list.getChildAt(1);
        assertEquals("lunch", ((TextView) first.findViewById(R.id.name_text)).getText().toString());
        assertEquals("12.5", ((TextView) first.findViewById(R.id.amount_text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.divider).getVisibility());
    }
    @Test
    public void deskPageInflatesItsLayoutThroughTheMappers() {
        mine.fragment.MineFragment fragment = new mine.fragment.MineFragment();
        host(fragment);
        assertTrue(fragment.binding instanceof PanelBinding);
        assertEquals(R.id.title_view, fragment.binding.titleView.getId());
    }
    @Test
    public void toolbarPageShowsItsToolbarLayoutAndClosesWithoutARoute() {
        com.dalbero.screens.ToolbarActivity page = Robolectric.buildActivity(com.dalbero.screens.ToolbarActivity.class).setup().get();
        assertEquals(R.id.uv0, page.binding.toolbar.getId());
        assertTrue(page.isFinishing());
    }
    @Test
    public void popupPageShowsTheQueuedPageOnlyWhenTheAppOpenedIt() {
        // nothing waits: the page closes at once
        assertTrue(Robolectric.buildActivity(ScenePopupActivity.class).setup().get().isFinishing());

        Fragment queued = new Fragment();
        ActivityLauncher.getInstance().offer(new FragmentHost("scene", "scene", new HomeTab(), new AppConfig2.ItemConfig(), queued));
        // opened without the app's popup extra: the page closes, its page is not shown
        ScenePopupActivity foreign = Robolectric.buildActivity(ScenePopupActivity.class).setup().get();
        assertTrue(foreign.isFinishing());
        assertFalse(queued.isAdded());

        ActivityLauncher.getInstance().offer(new FragmentHost("scene", "scene", new HomeTab(), new AppConfig2.ItemConfig(), queued));
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ScenePopupActivity.class)
                .putExtra(IntentExtras.KEY, "scene");
        ScenePopupActivity popup = Robolectric.buildActivity(ScenePopupActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(popup.isFinishing());
        assertTrue(queued.isAdded());
        assertEquals(queued, popup.getSupportFragmentManager().findFragmentByTag("scene"));
        // the back key does not leave it
        popup.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(popup.isFinishing());
    }
    @Test
    public void folderAccessPageOpensThePickerOrReportsNoFolderWhenClosed() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.velnevex.agreement.AgreementActivity.class)
                .putExtra(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 200), "clean");
        com.velnevex.agreement.AgreementActivity page = Robolectric.buildActivity(com.velnevex.agreement.AgreementActivity.class, intent).setup().get();
        // agreeing opens the folder picker, then the policy page
        page.findViewById(R.id.shs).performClick();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (android.content.Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            boolean picker = (next.getFlags() & android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0;
            started.add(picker ? "picker" : next.getComponent().getClassName());
        }
        assertTrue(started.contains("picker"));
        assertTrue(started.contains(com.lorbenix.ui.PolicyActivity.class.getName()));
        // closing tells the waiting job that no folder was granted
        Boolean[] granted = {null};
        app.network.util.SafPermission.INSTANCE.setCallback(ok -> { granted[0] = ok; return kotlin.Unit.INSTANCE; });
        page.findViewById(R.id.lux).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Boolean.FALSE, granted[0]);
        app.network.util.SafPermission.INSTANCE.setCallback(null);
    }
    @Test
    public void guidePagePointsALottieOverlayAtItsSecondButton() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.dalbero.ucn.SplashActivity.class)
                .putExtra(StringDecoder.decode(new byte[] {}, 198), "clean");
        com.dalbero.ucn.SplashActivity page = Robolectric.buildActivity(com.dalbero.ucn.SplashActivity.class, intent).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup row = page.findViewById(R.id.lux);
        assertEquals(1, row.getChildCount());
        assertTrue(row.getChildAt(0) instanceof com.airbnb.lottie.LottieAnimationView);
        page.findViewById(R.id.zci).performClick();
        assertTrue(page.isFinishing());
    }
    @Test
    public void settingsTabOpensTheIntroPageWithTheActivitysClock() {
        Fragment page = new app.feature.main.MainFeatureModule().getServiceMap().get("app.tabs.home.SettingsTab")
                .createFragment(new app.fragment.host.FragmentRecord(new AppConfig2.ItemConfig(), "settings", "settings", null, false, false));
        assertTrue(page instanceof app.ui.info.IntroFragment);
        AppCompatActivity activity = host(page);
        assertTrue(page.isAdded());
        app.ui.databinding.IntroBinding binding = androidx.databinding.DataBindingUtil.getBinding(page.requireView());
        assertEquals(new androidx.lifecycle.ViewModelProvider(activity).get(app.clock.ui.TimeViewModel.class), binding.getViewModel());
        assertFalse(activity.isFinishing());
    }
    @Test
    public void featureFlowEndsOnItsResultPageWithTheFeaturesTitleAndCards() {
        app.popup.FeatureController feature = new app.popup.FeatureController() {
            @Override
            public app.config.network.CleanConfig createConfig() {
                return new app.config.network.CleanConfig(91, "", "", "Phone boost", "Memory freed", "", "", "", "", null, 0L,
                        app.config.network.CardPlacement.DEFAULT, null, false, 0L, "", true, "", "");
            }
        };
        app.popup.FeatureManager.getInstance().register(feature);
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            assertTrue(feature.executeFrom(app, "test"));
            com.valvalia.SessionActivity page = Robolectric.buildActivity(com.valvalia.SessionActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            assertFalse(page.isFinishing());
            app.ui.exitconfirm.ExitConfirmFragment result = null;
            java.util.List<Class<?>> shown = new java.util.ArrayList<>();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.exitconfirm.ExitConfirmFragment) result = (app.ui.exitconfirm.ExitConfirmFragment) f;
                shown.add(f.getClass());
            }
            assertEquals("Phone boost", result.binding.header.toolbar.getTitle().toString());
            // a result card of the picked layout, and the recommendations below it
            Fragment card = page.getSupportFragmentManager().findFragmentById(result.binding.visible.getId());
            assertTrue(card instanceof app.summary.ui.CountdownFragment || card instanceof app.summary.ui.AnimationFragment);
            assertTrue(shown.contains(app.main.feature.ui.result.card.recommend.RecommendFragment.class));
        } finally {
            app.popup.FeatureManager.getInstance().getFeatures().remove(91);
        }
    }
    @Test
    public void mainTabScreenBuildsATabViewForEachTabServiceWithItsNameAndIcons() {
        com.fenmelin.MainTabActivity tabs = Robolectric.buildActivity(com.fenmelin.MainTabActivity.class).setup().get();
        // the tab services of the service table, registered by the screen's start
        int[][] entries = {{10086, R.string.gui}, {10088, R.string.slo}, {30003, R.string.nnr}, {12003, R.string.bdb}};
        for (int[] entry : entries) {
            app.model.bean.PageSlot slot = app.tabs2.TabRegistry.INSTANCE.getTabsById().get(entry[0]);
            assertEquals(tabs.getString(entry[1]), slot.title);
            app.tabs.host.TabItemView view = tabs.createTabView(tabs, slot, 0);
            view.setTabData(slot);
            TextView label = view.getTabRootView().findViewById(R.id.label_text);
            assertEquals(slot.title, label.getText().toString());
            android.widget.ImageView icon = view.getTabRootView().findViewById(R.id.image_view);
            assertTrue(icon.getDrawable() instanceof android.graphics.drawable.StateListDrawable);
        }
    }
    @Test
    public void onboardingStepRouterGivesTheTwoSlotAdPageWhichItsCloseButtonLeaves() {
        Fragment page = new app.feature.main.MainFeatureModule().getServiceMap().get("app.ui.onboarding.step.Logger3")
                .createFragment(new app.fragment.host.FragmentRecord(new AppConfig2.ItemConfig(), "step", "step", null, false, false));
        assertTrue(page instanceof app.ui.onboarding.step.AdCallbackHub);
        AppCompatActivity activity = host(page);
        // no ad fills the two slots here: the page stays until it is closed
        assertFalse(activity.isFinishing());
        page.requireView().findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
    @Test
    public void contentRouterGivesTheStepPageWhichClosesItsHostOnceItsFourAdStepsEnd() {
        Fragment page = new app.feature.main.MainFeatureModule().getServiceMap().get("app.ui.fragment.content.ContentFragmentFactory")
                .createFragment(new app.fragment.host.FragmentRecord(new AppConfig2.ItemConfig(), "content", "content", null, false, false));
        assertTrue(page instanceof app.ui.fragment.content.StepFragment);
        AppCompatActivity activity = host(page);
        // the first step waits a second
        assertFalse(activity.isFinishing());
        // the route names no ad for its steps: each goes on, and after the last the page closes its host
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
