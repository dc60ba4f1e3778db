package app.redpacket.pendant;

import com.bytedance.sdk.dp.DPSdkConfig;

// 红包挂件与内容 SDK 初始化所需的宿主配置；实现方只给出自己持有的项
public interface DpConfigSource {
    default String getAppId() {
        return null;
    }

    default String getToken() {
        return null;
    }

    default String getAppName() {
        return null;
    }

    default String getChannel() {
        return null;
    }

    default String getRegion() {
        return null;
    }

    default DPSdkConfig.InitListener getInitListener() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default boolean isDebug() {
        return false;
    }

    default String getDpPartner2() {
        return null;
    }

    default String getDpSecureKey2() {
        return null;
    }

    default String getProcessName() {
        return null;
    }

    default String getConfigName2() {
        return null;
    }
}
