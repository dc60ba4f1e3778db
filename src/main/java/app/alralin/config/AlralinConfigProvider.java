/*
 * Adapts a PangrowthConfig into the DpConfigSource lookups. The app id and debug flag come from
 * the config itself, and the partner, secure key, config name and init listener come from its
 * video config. Each getter returns null, or false for the debug flag, when the config or the
 * video config it needs is absent. The listener built by getInitListener first reports the init
 * result to RedPackageSDK and only then passes it on to the listener the app set in its video
 * config.
 */
package app.alralin.config;

import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;
import com.bytedance.pangrowthsdk.PangrowthConfig;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.text.decode.StringDecoder;

import app.core.util.Logger2;
import app.decode.Base64Decryptor;
import app.redpacket.pendant.DpConfigSource;

public class AlralinConfigProvider implements DpConfigSource {

    /**
     * 配置
     */
    public PangrowthConfig alralinConfig;

    public AlralinConfigProvider(PangrowthConfig config) {
        alralinConfig = config;
    }

    @Override
    public DPSdkConfig.InitListener getInitListener() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 92));
        // Without a video config there is no app listener to chain, so no wrapping listener is
        // made at all.
        if (alralinConfig == null || alralinConfig.getVideoConfig() == null) {
            return null;
        } else {
            Logger2.debug(StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 215));
            return new DPSdkConfig.InitListener() {
                @Override
                public void onInitComplete(boolean success) {
                    Logger2.debug(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212) + success);
                    // The SDK records the result before the app's own listener runs, so that
                    // listener sees this state already set.
                    RedPackageSDK.setInnerDpInitSuccess(success);
                    if (alralinConfig != null) {
                        DPSdkConfig.InitListener initListener = alralinConfig.getVideoConfig().getInitListener();
                        if (initListener != null) {
                            initListener.onInitComplete(success);
                        }
                    }
                }
            };
        }
    }

    @Override
    public boolean isDebug() {
        return alralinConfig == null ? false : alralinConfig.isDebug();
    }

    @Override
    public String getDpPartner2() {
        return alralinConfig == null || alralinConfig.getVideoConfig() == null ? null : alralinConfig.getVideoConfig().getDpPartner();
    }

    @Override
    public String getDpSecureKey2() {
        return alralinConfig == null || alralinConfig.getVideoConfig() == null ? null : alralinConfig.getVideoConfig().getDpSecureKey();
    }

    @Override
    public String getAppId() {
        return alralinConfig == null ? null : alralinConfig.getAppId();
    }

    @Override
    public String getProcessName() {
        return ProcessUtils.getCurProcessName(null);
    }

    @Override
    public String getConfigName2() {
        return alralinConfig == null || alralinConfig.getVideoConfig() == null ? null : alralinConfig.getVideoConfig().getConfigName();
    }
}
