// Stand-in for the Baidu mobads SDK core, which no registry serves: the express interstitial ad's listener.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADExposed();

    void onADExposureFailed();

    void onADLoaded();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errorCode, String message);

    void onLpClosed();

    void onNoAd(int errorCode, String message);

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();
}
