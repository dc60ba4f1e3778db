/*
 * Loader that ignores the request flag, width and listener and always returns a FallbackAdTask for
 * the config.
 */
package ad.cache.task;

import com.bytedance.sdk.dp.IDPAdListener;

public class FallbackProvider implements IAdLoader {
    @Override
    public AdTask loadAd(boolean forRequest, int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        return new FallbackAdTask(config);
    }
}
