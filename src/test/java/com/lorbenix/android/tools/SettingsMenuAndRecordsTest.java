package com.lorbenix.android.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;
import com.lorbenix.android.web.EmptyTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.base.ui2.AppResources;
import app.config.model.AppConfig2;
import app.config3.Account2;
import app.net.model.ApiResponse;
import app.network.SessionRepository;
import app.network.remote.WriteConfigCoroutine;
import app.data.dao2.PreferenceStore;
import app.list.adapter.ItemAdapter;
import app.main.core.base.list.Logger3;
import app.popup.FeatureManager;
import app.promo.banner.FragmentBannerCard;
import app.settings.MenuFragment;
import app.settings.items.RecordsListFragment;
import app.settings.items.SettingsViewModel;
import app.ticket.catalog.item.CatalogItem;
import app.ticket.catalog.item.GalleryItemsHolder;
import app.ui.list.PasswordPromptTask;
import app.ui.prompt.PromptFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The promo banner card's prompt, the settings menu page, its version row's password and its service row (with the
 * account config), and the records list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SettingsMenuAndRecordsTest {

    private static AppCompatActivity open(Fragment page) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bannerCardShowsItsPromptThatGoesOnOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        List<Boolean> results = new ArrayList<>();

        new FragmentBannerCard().showDefault(activity, container, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(container.getId());
        assertTrue(shown instanceof PromptFragment);
        View button = shown.requireView().findViewById(R.id.prompt_button);
        button.performClick();
        button.performClick();
        assertEquals(1, results.size());
        assertTrue(results.get(0));
        // its config parses a hidden colour, so the registry leaves it out and keeps the others
        assertNull(FeatureManager.getInstance().getFeature(30));
        assertNotNull(FeatureManager.getInstance().getFeature(10));
    }

    @Test
    public void settingsMenuListsItsRowsAndTheVersionRowAsksForThePassword() {
        MenuFragment page = new MenuFragment();
        AppCompatActivity activity = open(page);
        RecyclerView list = page.requireBinding().visible;
        // version, share, rate, privacy policy (no account config: no service row)
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.requireBinding().modeRow.getVisibility());

        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());

        PasswordPromptTask prompt = new PasswordPromptTask(activity);
        assertFalse(prompt.submit("")); // no password is set
        // the app's settings, as the app holds them
        AppResources.INSTANCE.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString(PasswordPromptTask.PASSWORD_KEY, "4321").commit();
        assertFalse(prompt.submit("1234"));
        assertTrue(prompt.submit("4321"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Logger3") instanceof Logger3);
    }

    @Test
    public void receivedAccountConfigShowsTheServiceRowWhichStartsTheResidentNotification() throws Exception {
        AppConfig2 scenes = new AppConfig2();
        scenes.setShowSettingPage(true);
        Account2 account = new Account2();
        account.setAppConfig(scenes);
        try {
            // the account config as the app receives it; the cache that also keeps it isn't opened here (hidden name)
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, next) -> WriteConfigCoroutine.INSTANCE.write(ApiResponse.Companion.success(account), next));
        } catch (RuntimeException cacheNotOpened) {
        }
        shadowOf(Looper.getMainLooper()).idle();
        try {
            MenuFragment page = new MenuFragment();
            AppCompatActivity activity = open(page);
            RecyclerView list = page.requireBinding().visible;
            assertEquals(5, list.getAdapter().getItemCount()); // the service row first, then the four others

            row(list, 0).performClick();
            Intent service = shadowOf(activity.getApplication()).getNextStartedService();
            EmptyTask task = Robolectric.buildService(EmptyTask.class, service).create().startCommand(0, 1).get();
            assertNotNull(shadowOf(task).getLastForegroundNotification());
        } finally {
            SessionRepository.getInstance().accountLiveData().setValue(null);
        }
    }

    @Test
    public void recordsListShowsTheCatalogAndFoldsARow() {
        // not shown: drawn, each row parses a hidden colour, which fails here
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().get();
        RecordsListFragment page = new RecordsListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.binding.visible;
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        assertEquals(14, adapter.getItemCount());
        assertEquals("More", page.binding.toolbarHolder.toolbar.getTitle().toString());

        SettingsViewModel model = page.getViewModel();
        GalleryItemsHolder holder = model.getItemsLiveData().getValue();
        CatalogItem first = holder.getItems().get(0);
        assertEquals(101, first.getType());
        assertTrue(model.toggleItemExpanded(adapter, 0, first));
        assertFalse(model.toggleItemExpanded(adapter, 0, first));
        // the page keeps a flag under a hidden key (""), where other pages keep a time: the store outlives the test
        PreferenceStore.INSTANCE.remove("");
    }
}
