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

public class ExpressNtBidAd extends NtExpressLoader {
    public ExpressNtBidAd(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public String getTag() {
        updateConfig();
        VfSlot adSlot = this.createSlotBuilder().build();
        // third argument is the ad type the bidding token is requested for
        return TTVfSdk.getVfManager().getBiddingToken(adSlot, true, 5);
    }

    @Override
    public void loadAd(AdEventHolder adEventHolder, AdTask.LoadCallback loadCallback) {
        if (adEventHolder == null || TextUtils.isEmpty(adEventHolder.slotId)) {
            String error = StringDecoder.decode(new byte[]{}, 133);
            if (loadCallback != null) {
                loadCallback.onLoadFailed(0, error);
            }
            PageTracker.getInstance().reportPageProgress(config, 0, error);
            if (AdCacheManager.getInstance().listeners != null) {
                Map<String, Object> info = new HashMap<>();
                String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
                info.put(key, config.codeId);
                IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(config.width);
                if (adListener != null) {
                    adListener.onDPAdRequestFail(0, error, info);
                }
            }
            String TAG = StringDecoder.decode(new byte[]{}, 186);
            String param = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163);
            StringBuilder builder = new StringBuilder();
            builder.append(param);
            builder.append(config.codeId);
            TextBuilders.appendDecoded(new byte[]{}, 3, builder, 0);
            String s = builder.append(StringDecoder.decode(new byte[]{}, 15)).toString();
            Logger2.logWarn(TAG, s, null);
            return;
        }
        VfSlot adSlot = this.createSlotBuilder().withBid(adEventHolder.slotId).build();
        vfNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {});
    }
}
