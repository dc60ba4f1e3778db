package sdk.ads.api.instance;

/**
 * Callbacks for when a load starts, succeeds with the loaded AdInstance, or fails with a code and
 * message.
 */
public interface AdLoadListener {
    void onLoaded(AdInstance ad);
    void onLoadFailed(int errorCode, String msg);
    void onLoadStart();
}
