package ad.express.loader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.PageTracker;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.Logger2;

public class ExpressBidAd extends ExpressDrawAd {
    public ExpressBidAd(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void start() {

    }

    @Override
    public String getTag() {
        updateConfig();
        VfSlot adSlot = this.createDrawSlotBuilder().build();
        // third argument is the ad type the bidding token is requested for
        return TTVfSdk.getVfManager().getBiddingToken(adSlot, true, 9);
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void loadAd(AdEventHolder adEventHolder, AdTask.LoadCallback loadCallback) {
        if (adEventHolder == null || TextUtils.isEmpty(adEventHolder.slotId)) {
            String error = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146);
            if (loadCallback != null) {
                loadCallback.onLoadFailed(0, error);
            }
            PageTracker.getInstance().reportPageProgress(config, 0, error);
            if (AdCacheManager.getInstance().listeners != null) {
                Map<String, Object> info = new HashMap<>();
                String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190);
                info.put(key, config.codeId);
                IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(config.width);
                if (adListener != null) {
                    adListener.onDPAdRequestFail(0, error, info);
                }
            }
            String TAG = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243);
            String param = StringDecoder.decode(new byte[]{}, 199);
            StringBuilder builder = new StringBuilder();
            builder.append(param);
            builder.append(config.codeId);
            TextBuilders.appendDecoded(new byte[]{}, 194, builder, 0);
            String s = builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175)).toString();
            Logger2.logWarn(TAG, s, null);
            return;
        }
        VfSlot adSlot = this.createDrawSlotBuilder().withBid(adEventHolder.slotId).build();
        vfNative.loadExpressDrawVf(adSlot, new TTVfNative.NtExpressVfListener() {});
    }
}
