package app.ads.player.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.content.feed.core.impl.parse.AdCallbackHub;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.util2.JsonUtils;
import app.util2.NetworkUtils;
import app.util2.SpCache;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.t.n.StringDecoder;

import org.json.JSONObject;

/**
 * Draw 视频流预加载：从本地缓存恢复未过期的条目并预加载其视频，
 * 并按网络类型给出预加载的缓存上限。
 */
public class DrawAdPreloader {

    public static volatile DrawAdPreloader instance;
    public SpCache prefs;

    public Item preloadParams;
    public long expireTime = 0;
    public boolean preloaded = false;

    public DrawAdPreloader() {
        prefs = SpCache.getInstance(StringDecoder.decode(new byte[]{}, 47), Context.MODE_PRIVATE);
        try {
            String cacheKey = Base64Decryptor.decodeBase64Decrypt(new byte[0], 39);
            long expire = prefs.prefs.getLong(cacheKey, -1);
            if (expire > 0 && System.currentTimeMillis() < expire) {
                String cacheData = StringDecoder.decode(new byte[0], 127);
                String dataValue = prefs.prefs.getString(cacheData, "");
                if (!TextUtils.isEmpty(dataValue)) {
                    byte[] bytes = Base64.decode(dataValue, Base64.DEFAULT);
                    String jsonStr = new String(bytes);
                    JSONObject json = JsonUtils.parseJsonObject(jsonStr);
                    if (json != null) {
                        preloadParams = AdCallbackHub.parseAdItem(json);
                        expireTime = expire;
                        DPVodManager.preload(preloadParams, getCacheLimit());
                    }
                }
            } else {
                prefs.clearAll();
                expireTime = 0;
            }
        } catch (Throwable e) {
            prefs.clearAll();
            expireTime = 0;
        }
    }

    public static DrawAdPreloader getInstance() {
        if (instance == null) {
            synchronized (DrawAdPreloader.class) {
                if (instance == null) {
                    instance = new DrawAdPreloader();
                }
            }
        }
        return instance;
    }

    /** 按网络类型取配置值，配置值大于 -1 时返回其乘以 1024，否则默认 500MB */
    public long getCacheLimit() {
        int networkType = NetworkUtils.getNetworkClass(AppContextHolder.context);
        long defaultLimit = 500 * 1024 * 1024;
        switch (networkType) {
            case 1:
                if (ConfigManager.getInstance().settings.cacheLimit1 > -1) {
                    defaultLimit = ConfigManager.getInstance().settings.cacheLimit1 * 1024;
                }
                return defaultLimit;
            case 3:
                if (ConfigManager.getInstance().settings.cacheLimit3 > -1) {
                    defaultLimit = ConfigManager.getInstance().settings.cacheLimit3 * 1024;
                }
                return defaultLimit;
            case 4:
                if (ConfigManager.getInstance().settings.cacheLimit4 > -1) {
                    defaultLimit = ConfigManager.getInstance().settings.cacheLimit4 * 1024;
                }
                return defaultLimit;
            case 5:
            case 6:
                if (ConfigManager.getInstance().settings.cacheLimit56 > -1) {
                    defaultLimit = ConfigManager.getInstance().settings.cacheLimit56 * 1024;
                }
                return defaultLimit;
        }
        if (ConfigManager.getInstance().settings.cacheLimitDefault > -1) {
            defaultLimit = ConfigManager.getInstance().settings.cacheLimitDefault * 1024;
        }
        return defaultLimit;
    }
}
