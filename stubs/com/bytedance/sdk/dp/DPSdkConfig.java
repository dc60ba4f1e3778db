// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the init configuration, held as set.
package com.bytedance.sdk.dp;

import android.app.Application;

public final class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    public static class LuckConfig {
        public boolean mEnableLuck;
        public Application mApplication;
        public String mLuckKey;
        public String mLicenseStr;
        public String mAdCodeIdBox;
        public String mAdCodeIdMoney;
        public String mAdCodeIdSignIn;
        public Object mLoginCallback;
    }

    public static class LiveConfig {
    }

    private boolean debug;
    private boolean needInitAppLog = true;
    private InitListener initListener;
    private String partner;
    private String secureKey;
    private String appId;
    private boolean preloadDraw;
    private int imageCacheSize;
    private String oldPartner;
    private String oldUUID;
    private String contentUUID;
    private LuckConfig luckConfig;
    private LiveConfig liveConfig;
    private IDPPrivacyController privacyController;
    private IDPToastController toastController;

    public boolean isDebug() { return debug; }
    public boolean isNeedInitAppLog() { return needInitAppLog; }
    public InitListener getInitListener() { return initListener; }
    public String getPartner() { return partner; }
    public void setPartner(String partner) { this.partner = partner; }
    public String getSecureKey() { return secureKey; }
    public void setSecureKey(String secureKey) { this.secureKey = secureKey; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public boolean isPreloadDraw() { return preloadDraw; }
    public int getImageCacheSize() { return imageCacheSize; }
    public String getOldPartner() { return oldPartner; }
    public String getOldUUID() { return oldUUID; }
    public String getContentUUID() { return contentUUID; }
    public LuckConfig getLuckConfig() { return luckConfig; }
    public LiveConfig getLiveConfig() { return liveConfig; }

    public static final class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder needInitAppLog(boolean need) { config.needInitAppLog = need; return this; }
        public Builder initListener(InitListener listener) { config.initListener = listener; return this; }
        public Builder partner(String partner) { config.partner = partner; return this; }
        public Builder secureKey(String secureKey) { config.secureKey = secureKey; return this; }
        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder preloadDraw(boolean preload) { config.preloadDraw = preload; return this; }
        public Builder imageCacheSize(int size) { config.imageCacheSize = size; return this; }
        public Builder oldPartner(String oldPartner) { config.oldPartner = oldPartner; return this; }
        public Builder oldUUID(String oldUUID) { config.oldUUID = oldUUID; return this; }
        public Builder contentUUID(String contentUUID) { config.contentUUID = contentUUID; return this; }
        public Builder luckConfig(LuckConfig luckConfig) { config.luckConfig = luckConfig; return this; }
        public Builder liveConfig(LiveConfig liveConfig) { config.liveConfig = liveConfig; return this; }

        public DPSdkConfig build() { return config; }
    }

    /**
     * This stub's builder cannot set the privacy or toast controller, so both getters always
     * return null, unlike the SDK's builder, which takes both.
     */
    public IDPPrivacyController getPrivacyController() { return privacyController; }
    public IDPToastController getToastController() { return toastController; }
}
