// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the factory of widgets and elements (the project's factory proxies implement it).
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface IDPWidgetFactory {
    void notifyUserInfo(@NonNull DPUser user);

    IDPWidget createDraw(@Nullable DPWidgetDrawParams params);

    IDPWidget createGrid(@Nullable DPWidgetGridParams params);

    IDPWidget createDoubleFeed(@Nullable DPWidgetGridParams params);

    IDPWidget createNewsOneTab(@Nullable DPWidgetNewsParams params);

    IDPWidget createNewsTabs(@Nullable DPWidgetNewsParams params);

    IDPWidget createLiveCard(@Nullable DPWidgetLiveCardParams params);

    void createLiveEntrance(@NonNull Context context, @NonNull ILiveEntranceCallback callback);

    void enterByApi(DPWidgetNewsParams params, String data, IEnterListener listener);

    void enterNewsDetail(@Nullable DPWidgetNewsParams params, long groupId, String itemId);

    void enterVideoDetail(@Nullable DPWidgetVideoParams params, long groupId, String itemId);

    void loadInnerPush(@Nullable DPWidgetInnerPushParams params, @Nullable Callback callback);

    void loadBubble(@Nullable DPWidgetBubbleParams params, @Nullable Callback callback);

    void loadCustomVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback);

    void loadSmallVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback);

    void loadVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback);

    void loadVideoSingleCard4News(@Nullable DPWidgetVideoSingleCardParams params, @Nullable Callback callback);

    void loadVideoSingleCard(@Nullable DPWidgetVideoSingleCardParams params, @Nullable Callback callback);

    void loadTextChain(@Nullable DPWidgetTextChainParams params, @Nullable Callback callback);

    void loadUniversalVideo(@Nullable DPWidgetUniversalParams params, @Nullable Callback callback);

    void loadBanner(@Nullable DPWidgetBannerParams params, @Nullable Callback callback);

    void loadNativeNews(@Nullable DPWidgetNewsParams params, @Nullable IDPNativeData.DPNativeDataListener listener);

    void loadNativeVideo(@Nullable DPWidgetVideoParams params, @Nullable IDPNativeData.DPNativeDataListener listener);

    void uploadLog(String event, String label, JSONObject extra);

    void pushNews(@Nullable DPWidgetNewsParams params);

    String getApiParams();

    String getApiParams(DPApiScene scene);

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(@Nullable IDPElement element);
    }

    interface ILiveEntranceCallback {
    }

    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }
}
