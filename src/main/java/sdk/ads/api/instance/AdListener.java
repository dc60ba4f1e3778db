package sdk.ads.api.instance;

/**
 * Callbacks for an ad's load, error, show, click, close, complete, skip and finish events.
 */
public interface AdListener {
    void onAdLoaded2();
    void onAdError(int errorCode, String msg);
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onAdComplete();
    void onAdSkip();
    void onAdFinish();
}
