package com.lorbenix.android.content;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.tracking.config.ShareConfig;
import app.bridge2.HandlerRegistry;
import app.download.model.TaggedValue;
import app.fragment.router.PageConfigStore;
import app.cache.live.ApiConstants;
import app.dispatch.DpSdkInitializer;
import app.main.feature.content.ui.news.NewsTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The content feeds, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ContentFeedTest {

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newsTabStartsTheContentSdkAndKeepsLoadingWhenTheSdkCannotStart() {
        NewsTabFragment fragment = NewsTabFragment.Companion.newInstance(0, "");
        host(fragment);
        // the tab shows its loading view and starts the SDK; the SDK's config file is named by hidden strings,
        // so its start is refused (no partner key) before it reports: no news widget is added
        assertEquals(View.VISIBLE, fragment.binding.loadingView.getVisibility());
        assertNotEquals(Boolean.TRUE, DpSdkInitializer.INSTANCE.getInitResult().getValue());
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void contentSdkStartWithItsKeysRecordsThemAndRegistersItsHostHandler() {
        DPSdkConfig config = new DPSdkConfig.Builder().partner("partner-1").secureKey("key-1").appId("5001")
                .needInitAppLog(false).build();
        DPSdk.init(RuntimeEnvironment.getApplication(), "", config);
        assertEquals("partner-1", ApiConstants.partnerId);
        assertEquals("key-1", ApiConstants.salt);
        assertEquals("5001", ApiConstants.appId);
        // its requests go through the host handler registered under its app id, which keeps their host
        assertTrue(HandlerRegistry.getInstance().handlers.containsKey("5001"));
        assertEquals("https://example.com/feed?x=1", HandlerRegistry.getInstance().resolveString("5001", "https://example.com/feed?x=1"));
    }

    @Test
    public void newsTabWithAPageKeyAsksForItsTabIdAndGoesOnWithoutOne() throws Exception {
        // the page config names a key: the tab looks its config up in the file cache, then on the content server;
        // the cache file's name (a digest under a hidden algorithm) and the server's address are hidden, so both
        // answer nothing and the tab id stays empty
        PageConfigStore.Companion.getInstance().getmLiveData().setValue(TaggedValue.Companion.createWithPayload(new ShareConfig("page-key")));
        NewsTabFragment fragment = NewsTabFragment.Companion.newInstance(1, "");
        host(fragment);
        for (int i = 0; i < 100 && fragment.getViewModel().getTabId() == null; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("", fragment.getViewModel().getTabId());
        assertEquals(View.VISIBLE, fragment.binding.loadingView.getVisibility());
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }
}
