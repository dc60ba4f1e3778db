package ad.cache.task;

import android.text.TextUtils;

import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.List;

import app.decode.Base64Decryptor;
import app.util2.Logger2;

public abstract class AdTask {

    public AdSlotConfig slotConfig;

    public boolean loading = false;

    public AdTask(AdSlotConfig adSlotConfig) {
        this.slotConfig = adSlotConfig;
    }

    public void start() {
        AdSlotConfig adSlotConfig = this.slotConfig;
        if (adSlotConfig != null && !TextUtils.isEmpty(adSlotConfig.codeId)) {
            if (this.loading) {
                Logger2.logWarn(StringDecoder.decode(new byte[0], 193), StringDecoder.decode(new byte[0], 234) + this.slotConfig.codeId, null);
                return;
            }
            this.loading = true;
            Logger2.logWarn(StringDecoder.decode(new byte[0], 100), StringDecoder.decode(new byte[0], 85) + this.slotConfig.codeId, null);
            PageTracker.getInstance().reportPageClick(this.slotConfig);
            if (AdCacheManager.instance().listeners != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(Base64Decryptor.decodeBase64Decrypt(new byte[0], 9), this.slotConfig.codeId);
                IDPAdListener iDPAdListener = AdCacheManager.instance().listeners.get(Integer.valueOf(this.slotConfig.width));
                if (iDPAdListener != null) {
                    iDPAdListener.onDPAdRequest(map);
                }
            }
            doStart();
        }
    }

    public String getExtraInfo() {
        return null;
    }

    public void load(AdEventHolder encodedMsg, LoadCallback callback) {
        AdSlotConfig adSlotConfig = this.slotConfig;
        if (adSlotConfig == null || TextUtils.isEmpty(adSlotConfig.codeId) || encodedMsg == null) {
            return;
        }
        PageTracker.getInstance().reportPageClick(this.slotConfig);
        if (AdCacheManager.instance().listeners != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[0], 97), this.slotConfig.codeId);
            IDPAdListener iDPAdListener = AdCacheManager.instance().listeners.get(Integer.valueOf(this.slotConfig.width));
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdRequest(map);
            }
        }
        doLoad(encodedMsg, callback);
    }

    public abstract void doLoad(AdEventHolder encodedMsg, LoadCallback callback);

    public abstract void doStart();

    public interface LoadCallback {
        void onAdsLoaded(List<NativeAd> list);

        void onLoadFailed(int errCode, String message);

        /** One loaded ad: handed on as a list of one where it is a {@link NativeAd}. */
        default void onAdLoaded(Object ad) {
            if (ad instanceof NativeAd) {
                onAdsLoaded(java.util.Collections.singletonList((NativeAd) ad));
            }
        }
    }
}
