package ad.express.loader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.t.n.StringDecoder;

import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdLoaderBase;
import app.cache.live.AppContextHolder;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.util2.Logger2;

public abstract class BaseLoader extends AdLoaderBase {
    public TTVfNative vfNative;

    public BaseLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
        this.vfNative = TTVfSdk.getVfManager().createVfNative(AppContextHolder.context);
    }

    public void updateConfig() {
        try {
            if (!TextUtils.isEmpty(ConfigManager.getInstance().settings.configData)) {
                TTVfSdk.updateAdConfig(new TTVfConfig.Builder().data(ConfigManager.getInstance().settings.configData).build());
            }
        } catch (Throwable th) {
            Logger2.logError(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 3), th);
        }
    }

    @Override
    public void load(AdEventHolder adEventHolder, LoadCallback loadCallback) {
        if (this.vfNative == null) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 30), null);
        } else {
            updateConfig();
            super.load(adEventHolder, loadCallback);
        }
    }

    @Override
    public void start() {
        if (this.vfNative == null) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 129), null);
        } else {
            updateConfig();
            super.start();
        }
    }

    @Override
    public void loadAd(AdEventHolder adEventHolder, LoadCallback loadCallback) {
    }
}
