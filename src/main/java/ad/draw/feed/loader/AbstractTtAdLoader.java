package ad.draw.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.t.n.StringDecoder;

import app.config.remote.ConfigManager;
import app.cache.live.AppContextHolder;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdLoaderBase;
import ad.cache.task.AdSlotConfig;
import app.util2.Logger2;
import app.decode.Base64Decryptor;

public abstract class AbstractTtAdLoader extends AdLoaderBase {

    public TTAdNative adNative;


    @Override
    public void load(AdEventHolder eid, LoadCallback loadCallback) {
        if (adNative == null) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 63), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), null);
            return;
        }
        updateAdConfig();
        super.load(eid, loadCallback);

    }

    @Override
    public void start() {
        if (adNative == null) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 164), null);
            return;
        }
        updateAdConfig();
        super.start();
    }

    public void updateAdConfig() {
        try {
            if (!TextUtils.isEmpty(ConfigManager.getInstance().settings.adConfigData) && !AdVideoPreloader.isSdkVersionSupported()) {
                //更新广告配置
                TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(ConfigManager.getInstance().settings.adConfigData).build());
            }
        } catch (Throwable throwable) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 114), throwable);
        }
    }


    @Override
    public void onLoadSuccess(AdEventHolder eid, LoadCallback loadCallback) {
    }


    public AbstractTtAdLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
        adNative = TTAdSdk.getAdManager().createAdNative(AppContextHolder.context);
    }
}
