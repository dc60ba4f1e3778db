/*
 * Mutable holder that pairs banner params with a key and a loaded flag starting at false.
 */
package app.banner.widget;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

public class BannerPayload {
    public boolean loaded = false;
    public DPWidgetBannerParams params;
    public String key;
}
