package ad.cache.task;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.util2.Logger2;

public final class AdCacheManager {

    public static volatile AdCacheManager sInstance;

    public Map<AdSlotConfig, List<NativeAd>> adCache;

    public Map<AdSlotConfig, AdTask> cacheTasks;

    public Map<AdSlotConfig, AdTask> requestTasks;

    public Map<Integer, IDPAdListener> listeners;

    /** The ad that answered each bid request, by request id. */
    public Map<String, Object> bidAds = new ConcurrentHashMap<>();

    public AdCacheManager() {
        this.adCache = new ConcurrentHashMap();
        this.cacheTasks = new ConcurrentHashMap();
        this.requestTasks = new ConcurrentHashMap();
        this.listeners = new ConcurrentHashMap();
    }

    public static AdCacheManager instance() {
        if (sInstance == null) {
            synchronized (AdCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new AdCacheManager();
                }
            }
        }
        return sInstance;
    }

    /** The manager under the name most of its callers use. */
    public static AdCacheManager getInstance() {
        return instance();
    }

    public void loadAd(AdSlotConfig itemAdSlot, AdEventHolder encodedMsg, AdTask.LoadCallback callback) {
        requestAds(itemAdSlot, encodedMsg, callback);
    }

    public boolean hasAd(AdSlotConfig adSlotConfig, int val) {
        return checkAdAvailable(adSlotConfig, val);
    }

    public void prepareCacheAd(int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        initCacheTask(feedWidth, config, listener);
    }

    public void prepareAd(int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        initRequestTask(feedWidth, config, listener);
    }

    public NativeAd pollAd(AdSlotConfig adSlotConfig) {
        return takeAd(adSlotConfig);
    }

    public void cacheAd(AdSlotConfig adSlotConfig, NativeAd nativeAd) {
        putAd(adSlotConfig, nativeAd);
    }

    public String getTaskTag(AdSlotConfig adSlotConfig) {
        return getExtraInfo(adSlotConfig);
    }

    /** Records the ad that answered the bid request reqId of the slot codeId. */
    public void update(String codeId, String reqId, Object ad) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(reqId) || ad == null) {
            return;
        }
        this.bidAds.put(reqId, ad);
    }

    /** Caches a loaded ad for the slot (only ads the cache can hand out: {@link NativeAd}s). */
    public void addCache(AdSlotConfig adSlotConfig, Object ad) {
        if (ad instanceof NativeAd) {
            putAd(adSlotConfig, (NativeAd) ad);
        }
    }

    public void requestAds(AdSlotConfig itemAdSlot, AdEventHolder encodedMsg, AdTask.LoadCallback callback) {
        if (itemAdSlot == null || TextUtils.isEmpty(itemAdSlot.codeId)) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 53), Base64Decryptor.decodeBase64Decrypt(new byte[0], 236), null);
            return;
        }
        AdTask task = this.requestTasks.get(itemAdSlot);
        if (task != null) {
            task.load(encodedMsg, callback);
        }
    }

    public boolean checkAdAvailable(AdSlotConfig adSlotConfig, int val) {
        if (adSlotConfig == null || TextUtils.isEmpty(adSlotConfig.codeId)) {
            Logger2.logWarn(StringDecoder.decode(new byte[0], 45), Base64Decryptor.decodeBase64Decrypt(new byte[0], 170), null);
            return false;
        }
        List<NativeAd> ads = getAdList(adSlotConfig);
        boolean validParams = ads == null || val < 0 || val >= ads.size();
        if (validParams) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 158), adSlotConfig.codeId + Base64Decryptor.decodeBase64Decrypt(new byte[0], 234), null);
            startPreload(adSlotConfig);
        }
        return !validParams;
    }

    public final void startPreload(AdSlotConfig adSlotConfig) {
        if (adSlotConfig != null && !TextUtils.isEmpty(adSlotConfig.codeId)) {
            AdTask task = this.cacheTasks.get(adSlotConfig);
            if (task != null) {
                task.start();
                return;
            }
            return;
        }
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 31), Base64Decryptor.decodeBase64Decrypt(new byte[0], 53), null);
    }

    public String getExtraInfo(AdSlotConfig adSlotConfig) {
        if (adSlotConfig == null || TextUtils.isEmpty(adSlotConfig.codeId)) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 46), StringDecoder.decode(new byte[0], 76), null);
            return null;
        }
        AdTask adTask = this.requestTasks.get(adSlotConfig);
        if (adTask != null) {
            return adTask.getExtraInfo();
        }
        return null;
    }

    public void initCacheTask(int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        if (config == null || TextUtils.isEmpty(config.codeId)) {
            return;
        }
        getAdList(config);
        if (listener != null) {
            this.listeners.put(config.width, listener);
        }
        AdTask task = this.cacheTasks.get(config);
        if (task == null) {
            AdTask loaded = SdkHelper.createProvider().loadAd(false, feedWidth, config, listener);
            if (loaded != null) {
                this.cacheTasks.put(config, loaded);
                return;
            }
            return;
        }
        task.slotConfig = config;
    }

    public NativeAd takeAd(AdSlotConfig adSlotConfig) {
        List<NativeAd> ads = getAdList(adSlotConfig);
        NativeAd ad;
        if (ads != null && !ads.isEmpty()) {
            ad = ads.remove(0);
            Logger2.logWarn(StringDecoder.decode(new byte[0], 194), adSlotConfig.codeId + Base64Decryptor.decodeBase64Decrypt(new byte[0], 151) + ads.size(), null);
        } else {
            ad = null;
        }
        // Refill the cache when it is running low
        if (ads == null || ads.size() < 2) {
            if (adSlotConfig != null) {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 233), adSlotConfig.codeId + StringDecoder.decode(new byte[0], 51), null);
            }
            startPreload(adSlotConfig);
        }
        return ad;
    }

    public void initRequestTask(int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        if (config == null || TextUtils.isEmpty(config.codeId)) {
            return;
        }
        if (listener != null) {
            this.listeners.put(config.width, listener);
        }
        AdTask task = this.requestTasks.get(config);
        if (task == null) {
            AdTask toLoad = SdkHelper.createProvider().loadAd(true, feedWidth, config, listener);
            if (toLoad != null) {
                this.requestTasks.put(config, toLoad);
                return;
            }
            return;
        }
        task.slotConfig = config;
    }

    public void putAd(AdSlotConfig adSlotConfig, NativeAd nativeAd) {
        if (adSlotConfig == null || TextUtils.isEmpty(adSlotConfig.codeId)) {
            return;
        }
        List<NativeAd> ads = getAdList(adSlotConfig);
        if (ads != null) {
            ads.add(nativeAd);
        }
    }

    public void removeListener(int adWidth) {
        if (this.listeners == null) {
            return;
        }
        this.listeners.remove(Integer.valueOf(adWidth));
    }

    @Nullable
    public final List<NativeAd> getAdList(AdSlotConfig adSlotConfig) {
        List<NativeAd> cachedList = null;
        if (adSlotConfig == null || TextUtils.isEmpty(adSlotConfig.codeId)) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[0], 47), StringDecoder.decode(new byte[0], 63), null);
            return null;
        }
        List<NativeAd> list = this.adCache.get(adSlotConfig);
        if (list != null) {
            long cacheExpiryMinutes = ConfigManager.getInstance().settings.cacheExpiryMinutes * 60 * 1000;
            // Drop cached ads that have expired
            for (int size = list.size() - 1; size >= 0; size--) {
                NativeAd ad = list.get(size);
                if (System.currentTimeMillis() - ad.getVideoDuration() >= cacheExpiryMinutes) {
                    list.remove(ad);
                    Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[0], 248));
                }
            }
            cachedList = list;
        }
        if (cachedList == null) {
            cachedList = new CopyOnWriteArrayList<>();
            this.adCache.put(adSlotConfig, cachedList);
        }
        return cachedList;
    }
}
