/*
 * Shared base for the ad loaders: each instance gets a native-ad client from the ad SDK using the
 * app context, and start does nothing but warn when that client is missing.
 */
package ad.slot.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.config.TTObSdk;

import ad.cache.task.AdEventHolder;
import ad.cache.task.AdLoaderBase;
import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.util2.Logger2;

public abstract class BaseAdLoader extends AdLoaderBase {
    public TTObNative adNative = TTObSdk.getAdManager().createObNative(AppContextHolder.context);

    public BaseAdLoader(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void start() {
        // Without a client, only a warning is logged and the base start, which begins loading, is
        // skipped.
        if (adNative == null) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), null);
            return;
        }
        //开始加载
        super.start();
    }

    @Override
    public void onCallback(AdEventHolder holder, LoadCallback callback) {

    }
}
