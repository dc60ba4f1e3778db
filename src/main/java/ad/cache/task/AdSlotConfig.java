/*
 * Describes one ad slot request; equals and hashCode let configs be compared and used as hash
 * keys.
 */
package ad.cache.task;

import java.util.Map;

/**
 * 广告位配置类
 * 用于配置广告位的相关信息，如宽、高、数量等
 */
public class AdSlotConfig {
    public String slotKey;      // 广告Key
    public String codeId;       // 广告位ID
    public String userId;       // 用户ID
    public int width;           // 广告位宽度
    public int height;          // 广告位高度
    public int orientation;     // 广告位方向
    public int count = 1;       // 请求广告数量
    public Map<String, Object> extras; // 扩展参数

    /**
     * 创建广告位配置
     * @param id 广告Key
     */
    public AdSlotConfig(String id) {
        slotKey = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSlotConfig)) {
            return false;
        }

        AdSlotConfig anotherConfig = (AdSlotConfig) obj;

        // Only width, orientation and codeId take part here; height, count, userId and extras are
        // ignored, and codeId must be non-null on this side.
        return width == anotherConfig.width
                && orientation == anotherConfig.orientation
                && codeId.equals(anotherConfig.codeId);
    }

    @Override
    public int hashCode() {
        // Example: codeId null, width 2, orientation 0 and userId null gives 31, then 963, then
        // 29853.
        int res = 1;
        for(Object i:new Object[]{codeId,width,orientation}) {
            res = res*31 + ((i == null) ? 0 : i.hashCode());
        }
        if (userId != null) {
            res += userId.hashCode();
        }
        return res;
    }


}
