// Stand-in for the Baidu mobads SDK core, which no registry serves: the express interstitial ad; every load answers "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(1040001, "no fill"));
        }
    }

    public void show() {
    }

    public boolean isReady() {
        return false;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
    }
}
