package ad.cache.task;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * 广告加载器
 */
public interface AdLoader {

    /**
     * 加载广告
     * @param config 广告配置
     * @return 广告任务
     */
    AdTask loadAd(boolean adCode, int slotKey, AdSlotConfig config, IDPAdListener event);
}
