// Stand-in for the red-packet SDK (com.bytedance.pangrowthsdk), which no registry serves:
// the SDK configuration, held as set.
package com.bytedance.pangrowthsdk;

import com.bytedance.sdk.dp.DPSdkConfig;

public class PangrowthConfig {
    public boolean debug;
    public String appId;
    public VideoConfig videoConfig;

    public static class VideoConfig {
        public String dpPartner;
        public String dpSecureKey;
        public String configName;
        public DPSdkConfig.InitListener initListener;

        public String getDpPartner() {
            return dpPartner;
        }

        public String getDpSecureKey() {
            return dpSecureKey;
        }

        public String getConfigName() {
            return configName;
        }

        public DPSdkConfig.InitListener getInitListener() {
            return initListener;
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }
}
