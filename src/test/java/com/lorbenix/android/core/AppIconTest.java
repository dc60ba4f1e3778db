package com.lorbenix.android.core;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.icon.model.AppInfoHolder;

import static org.junit.Assert.assertTrue;

/** The app's Glide module, found by Glide through its generated module, loads an installed app's icon. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AppIconTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void glideLoadsAnInstalledAppIconThroughTheAppModule() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoHolder holder = AppInfoHolder.ofAppInfo(app.getApplicationInfo());
        ModelLoader loader = Glide.get(app).getRegistry().getModelLoaders(holder).get(0);
        ModelLoader.LoadData data = loader.buildLoadData(holder, 48, 48, new Options());
        AtomicReference<Object> icon = new AtomicReference<>();
        data.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object result) {
                icon.set(result);
            }

            @Override
            public void onLoadFailed(Exception e) {
                icon.set(e);
            }
        });
        assertTrue(String.valueOf(icon.get()), icon.get() instanceof Drawable);
    }
}
