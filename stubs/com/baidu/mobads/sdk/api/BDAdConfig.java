// Stand-in for the Baidu mobads SDK core, which no registry serves: the init configuration; init never succeeds here (the listener hears fail).
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private String appName;
    private String appsid;
    private BDDialogParams dialogParams;
    private BDAdInitListener initListener;
    private boolean debug;
    private boolean https;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public void preInit() {
    }

    public void init() {
        if (initListener != null) initListener.fail();
    }

    public String getAppName() {
        return appName;
    }

    public String getAppsid() {
        return appsid;
    }

    public BDDialogParams getDialogParams() {
        return dialogParams;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            config.dialogParams = params;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setHttps(boolean https) {
            config.https = https;
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
