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

public class ItExpressAd extends BaseLoader {
    public ItExpressAd(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void loadAd(AdEventHolder adEventHolder, AdTask.LoadCallback loadCallback) {
        if (adEventHolder == null || TextUtils.isEmpty(adEventHolder.slotId)) {
            String error = StringDecoder.decode(new byte[]{}, 67);
            if (loadCallback != null) {
                loadCallback.onLoadFailed(0, error);
            }
            PageTracker.getInstance().reportPageProgress(config, 0, error);
            if (AdCacheManager.getInstance().listeners != null) {
                Map<String, Object> info = new HashMap<>();
                String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127);
                info.put(key, config.codeId);
                IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(config.width);
                if (adListener != null) {
                    adListener.onDPAdRequestFail(0, error, info);
                }
            }
            String TAG = StringDecoder.decode(new byte[]{}, 77);
            String param = StringDecoder.decode(new byte[]{}, 136);
            StringBuilder builder = new StringBuilder();
            builder.append(param);
            builder.append(config.codeId);
            TextBuilders.appendDecoded(new byte[]{}, 124, builder, 0);
            String s = builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217)).toString();
            Logger2.logWarn(TAG, s, null);
            return;
        }

        VfSlot adSlot = this.createItSlotBuilder().withBid(adEventHolder.slotId).build();
        vfNative.loadItExpressVi(adSlot, new TTVfNative.NtExpressVfListener() {});
    }

    @Override
    public String getTag() {
        updateConfig();
        VfSlot adSlot = createItSlotBuilder().build();
        // third argument is the ad type the bidding token is requested for
        return TTVfSdk.getVfManager().getBiddingToken(adSlot, true, 2);
    }

    public VfSlot.Builder createItSlotBuilder() {
        int expressViewAcceptedWidth = config.height;
        int expressViewAcceptedHeight = config.orientation;
        if (expressViewAcceptedWidth == 0 && expressViewAcceptedHeight == 0) {
            expressViewAcceptedWidth = 300;
            expressViewAcceptedHeight = 300;
        }
        int imageAcceptedWidth = 300;
        int imageAcceptedHeight = 300;
        return new VfSlot.Builder()
                .setCodeId(config.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewAcceptedWidth,expressViewAcceptedHeight)
                .setImageAcceptedSize(imageAcceptedWidth,imageAcceptedHeight);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAds() {

    }
}
