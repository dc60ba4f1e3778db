package ad.draw.feed.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import ad.cache.task.NativeAd;

public class ConfigDefaults extends FallbackProvider {

    public TTDrawFeedAd drawFeedAd;

    public ConfigDefaults(TTDrawFeedAd ad, long expiredTime) {
        super(ad, expiredTime);
        drawFeedAd = ad;
    }

    @Override
    public void download(Activity activity, final NativeAd.ErrorListener listener) {
        if (drawFeedAd == null) {
            return;
        }
        TTAdDislike ttAdDislike = drawFeedAd.getDislikeDialog(activity);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onAdLoadStart();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean b) {
                    if (listener != null) {
                        listener.onAdLoadError(position, value);
                    }
                }

                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onAdLoadEnd();
                    }
                }
            });
            ttAdDislike.showDislikeDialog();
        }
    }

    @Override
    public void setLifecycleListener(final NativeAd.LifecycleListener listener) {
        if (drawFeedAd != null) {
            drawFeedAd.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                @Override
                public void onClickRetry() {
                    listener.onAdShow();
                }

                @Override
                public void onClick() {
                    listener.onAdClose();
                }
            });
        }
    }
}
