package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.IntentFilter;

import androidx.collection.ArrayMap;

import com.bytedance.applog.AppLog;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.ss.ttvideoengine.TTVideoEngine;
import com.text.codec.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import dpsdk.security.loader.AdLoadCallback;
import app.decode.Base64Decryptor;
import app.ads.player.control.DrawAdPreloader;
import app.ads.player.control.VideoListManager;
import app.ads.player.control.PreloadResultCallback;
import app.cache.live.ApiConstants;
import app.cache.live.AppContextHolder;
import app.cache.live.Logger3;
import dpsdk.core.internal.app.main.api.ApiException;
import app.news.ui.NetworkChangeReceiver;
import app.news.ui.NetworkStateListener;
import app.report.callback.EventReporter;
import dpsdk.core.internal.app.ui.hint.session.ActivityLifecycleHook;
import dpsdk.core.internal.app.ui.hint.session.AdCallbackHub;
import app.ui.hint.SessionManager;
import app.util2.AdSdkBootstrap;
import dpsdk.core.internal.app.main.util.AppLogDataObserver;
import app.util2.CrashHandler;
import app.util2.EmptyStrings;
import app.util2.FlagStore;
import app.util2.Logger2;
import dpsdk.core.internal.app.main.util.MonitorConfigManager;
import app.util2.NetworkUtils;
import ad.cache.task.AdSdkUtils;
import ad.cache.task.AdTimeoutHandler;
import ad.player.response.TaskInfo;

import org.json.JSONObject;

public final class DPInitProxy {
    public static void init(Context context, DPSdkConfig config) {
        if (!Logger3.initialized.get()) {
            String[] values = EmptyStrings.emptyArray;
            try {
                AdLoadCallback.load(AppContextHolder.context, Base64Decryptor.decode(new byte[]{}, 4), 2918L,
                        StringDecoder.decode(new byte[]{}, 82), EmptyStrings.emptyArray, EmptyStrings.emptyValues);
            } catch (Throwable t) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 9), t);
            }
            // the decoded value is not used
            StringDecoder.decode(new byte[]{}, 86);
            final Context appContext = AppContextHolder.context;
            final JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(Base64Decryptor.decode(new byte[]{}, 153), Base64Decryptor.decode(new byte[]{}, 228));
                jSONObject.put(Base64Decryptor.decode(new byte[]{}, 101), AppLog.getDid());
                jSONObject.put(Base64Decryptor.decode(new byte[]{}, 240), ApiConstants.appId);
                jSONObject.put(StringDecoder.decode(new byte[]{}, 61), Base64Decryptor.decode(new byte[]{}, 176));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 198), "");
                jSONObject.put(StringDecoder.decode(new byte[]{}, 100), Base64Decryptor.decode(new byte[]{}, 157));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SDKMonitorUtils.setConfigUrl(StringDecoder.decode(new byte[]{}, 54), Arrays.asList(new String[]{}));
            SDKMonitorUtils.setDefaultReportUrl(Base64Decryptor.decode(new byte[]{}, 65),
                    Collections.singletonList(Base64Decryptor.decode(new byte[]{}, 196)));
            SDKMonitorUtils.initMonitor(appContext.getApplicationContext(), Base64Decryptor.decode(new byte[]{}, 219),
                    jSONObject, true, new MonitorConfigManager());
            if (config.isNeedInitAppLog()) {
                if (AppLog.getHeader() == null) {
                    AppLog.addDataObserver(new AppLogDataObserver());
                } else {
                    AdSdkBootstrap.reportHeader();
                    AdSdkBootstrap.collectSdkVersion();
                    AdSdkBootstrap.showUpdateToast();
                }
            }
            new CrashHandler();
            ApiException.init();
            //监听网络变化
            List<NetworkStateListener> listeners = NetworkChangeReceiver.listeners;
            NetworkChangeReceiver.networkType = NetworkUtils.getNetworkClass(AppContextHolder.context);
            try {
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Base64Decryptor.decode(new byte[]{}, 180));
                AppContextHolder.context.registerReceiver(NetworkChangeReceiver.instance, intentFilter);
            } catch (Throwable e) {
            }

            if (!AdCallbackHub.initialized.get()) {
                SessionManager hookTarget = SessionManager.getInstance();
                hookTarget.activityHook = new ActivityLifecycleHook();
                SessionManager sessionManager = SessionManager.getInstance();
                Context sessionContext = AppContextHolder.context;
                // one-time setup of the session manager state
                synchronized (sessionManager) {
                    if (!sessionManager.initialized) {
                        sessionManager.context = sessionContext.getApplicationContext();
                        sessionManager.rootDir = new File(sessionManager.context.getFilesDir(),
                                StringDecoder.decode(new byte[]{}, 71));
                        float density = sessionManager.context.getResources().getDisplayMetrics().density;
                        sessionManager.weakCache = new WeakHashMap<>();
                        sessionManager.entries = new ArrayList<>();
                        sessionManager.keyMap = new ArrayMap<>();
                        sessionManager.valueMap = new ArrayMap<>();
                        sessionManager.initialized = true;
                    }
                }
                AdCallbackHub.initialized.set(true);
            }

            FlagStore.getInstance();
            AdTimeoutHandler timeoutHandler = AdTimeoutHandler.getInstance();
            if (AdSdkUtils.isAdSdkPresent()) {
                if (!AdSdkUtils.isSdkInitialized()) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 84), null);
                    timeoutHandler.handler.sendEmptyMessage(1);
                    timeoutHandler.handler.sendEmptyMessageDelayed(2, 500L);
                } else {
                    Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 205), null);
                }
            }
        }
    }

    public static String getVodVersion() {
        return TTVideoEngine.getEngineVersion();
    }

    public static void drawPreload() {
        final DrawAdPreloader preloader = DrawAdPreloader.getInstance();
        if ((preloader.preloadParams == null || preloader.expireTime <= 0L || System.currentTimeMillis() >= preloader.expireTime)
                && !preloader.preloaded) {
            preloader.preloaded = true;
            EventReporter reporter = EventReporter.getInstance();
            PreloadResultCallback callback = new PreloadResultCallback(preloader);
            TaskInfo taskInfo = TaskInfo.empty();
            taskInfo.host = Base64Decryptor.decode(new byte[]{}, 10);
            taskInfo.enableBuffer = true;
            reporter.sendReport(callback, taskInfo, null);
        }
    }

    public static void drawPreload2() {
        VideoListManager.getInstance().preloadIfDue();
    }

    public static void setTokenResult(boolean isSuccess) {
        AtomicBoolean initialized = Logger3.initialized;
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 89) + isSuccess, null);
        if (Logger3.initialized.get()) {
            return;
        }
        if (isSuccess) {
            Logger3.initialized.set(true);
        }
        final DPSdkConfig.InitListener initListener = ApiConstants.initListener;
        if (initListener != null) {
            try {
                initListener.onInitComplete(isSuccess);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
