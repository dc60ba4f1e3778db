package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cache.live.AppContainer;
import app.cache.live.SdkInitializer;
import app.decode.Base64Decryptor;
import app.live.wrapper.WidgetFactoryProxy;

public final class DPSdk {
    public DPSdk() {
        String message = Base64Decryptor.decode(new byte[]{}, 91);
        throw new IllegalArgumentException(message);
    }

    public static IDPWidgetFactory factory() {
        return WidgetFactoryProxy.instance;
    }

    public static String getVersion() {
        return Base64Decryptor.decode(new byte[]{}, 18);
    }

    /**
     * 初始化sdk。
     *
     * @param context   A {@link Context} instance.
     * @param appId     应用id，不能为空
     * @param sdkConfig   初始化配置。
     */
    public static void init(@NonNull final Context context, @NonNull final String appId, @NonNull final DPSdkConfig sdkConfig) {
        SdkInitializer.init(context, appId, sdkConfig);
    }

    /**
     * 初始化sdk。
     *
     * @param context   A {@link Context} instance.
     * @param sdkConfig 初始化配置。
     */
    @Deprecated
    public static void init(@NonNull final Context context, @NonNull final DPSdkConfig sdkConfig) {
        SdkInitializer.init(context, null, sdkConfig);
    }

    /**
     * 直播支持
     */
    public static IDPLiveService liveService() {
        return AppContainer.instance;
    }
}
