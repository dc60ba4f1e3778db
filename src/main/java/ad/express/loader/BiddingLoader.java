package ad.express.loader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfDrawListAd;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.Logger2;

public class BiddingLoader extends DrawListAd {
    public BiddingLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    @Override
    public void loadAd(AdEventHolder adEventHolder, LoadCallback loadCallback) {
        if (adEventHolder != null && !TextUtils.isEmpty(adEventHolder.slotId)) {
            VfSlot slot = createDrawListSlotBuilder().withBid(adEventHolder.slotId).build();
            this.vfNative.loadDrawVfList(slot, new TTVfNative.DrawVfListListener() {
                @Override
                public void onError(int i, String str) {
                    LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.onLoadFailed(i, str);
                    }
                    PageTracker.getInstance().reportPageProgress(BiddingLoader.this.config, i, str);
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(StringDecoder.decode(new byte[]{57, 74, -79, 16, -14, -95, 13, -109, 113, 119, 103}, -42), BiddingLoader.this.config.codeId);
                        IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingLoader.this.config.width);
                        if (iDPAdListener != null) {
                            iDPAdListener.onDPAdRequestFail(i, str, map);
                        }
                    }
                }

                @Override
                public void onDrawVfListLoad(List<VfDrawListAd> list) {
                    if (list != null && list.size() > 0) {
                        for (VfDrawListAd vfDrawListAd : list) {
                            BiddingLoader.this.bidding(vfDrawListAd);
                            AdCacheManager.getInstance().update(BiddingLoader.this.config.codeId, BiddingLoader.this.reqId, vfDrawListAd);
                            if (BiddingLoader.this.isDynamicSlot()) {
                                AdCacheManager.getInstance().addCache(BiddingLoader.this.config, vfDrawListAd);
                            }
                        }
                        LoadCallback callback = loadCallback;
                        if (callback != null) {
                            callback.onAdLoaded(list.get(0));
                        }
                        return;
                    }
                    onError(0, StringDecoder.decode(new byte[]{-37, -17, -100, -12, 101, 68, 87, 4, 73}, 82));
                }
            });
            return;
        }
        String errorMessage = StringDecoder.decode(new byte[]{}, 57);
        if (loadCallback != null) {
            loadCallback.onLoadFailed(0, errorMessage);
        }
        PageTracker.getInstance().reportPageProgress(this.config, 0, errorMessage);
        if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, 208), this.config.codeId);
            IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(this.config.width);
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdRequestFail(0, errorMessage, map);
            }
        }
        String tag = StringDecoder.decode(new byte[]{}, 210);
        StringBuilder builder = new StringBuilder();
        builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177));
        builder.append(this.config.codeId);
        TextBuilders.appendIntPlain(new byte[]{}, 11, builder, 0);
        Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3)).toString(), null);
    }

    @Override
    public String getTag() {
        updateConfig();
        return TTVfSdk.getVfManager().getBiddingToken(createDrawListSlotBuilder().build(), false, 9);
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void start() {
    }
}
