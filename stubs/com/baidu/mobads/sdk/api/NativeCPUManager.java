// Stand-in for the Baidu mobads SDK core, which no registry serves: the content loader, whose every load answers with an error (no content).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * This stub ignores the page index, channel id, show flag, stored request and timeout, unlike
     * the SDK, which loads content by them, so onAdLoaded is never reached.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no fill", 1040001));
    }

    public interface CPUAdListener {
        void onAdError(String msg, int errorCode);

        void onAdLoaded(List<IBasicCPUData> list);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
