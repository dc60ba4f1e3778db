/*
 * Gives NativeAd a base where each method here is a no-op or returns null or 0, so a concrete ad
 * overrides only what its ad type supports. getImageUrl3 and getExtraInfo have no body here, so
 * subclasses must still supply them. The public lifecycleListener field is the only state:
 * getLifecycleListener returns whatever was assigned from outside, and setLifecycleListener does
 * not write it because it takes a different type.
 */
package ad.cache.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 原生广告抽象实现类
 */
public abstract class AbstractNativeAd implements NativeAd {

    /**
     * Read back unchanged by getLifecycleListener; nothing in this class assigns it.
     */
    public app.config.data.Item lifecycleListener;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Bitmap getIcon() {
        return null;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void render() {

    }

    @Override
    public long getVideoDuration() {
        return 0;
    }

    @Override
    public void showInteraction(Activity activity, ErrorListener listener) {

    }

    @Override
    public void download(Activity activity, ErrorListener listener) {

    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    /**
     * Returns 0 like getVideoDuration, so callers get a number rather than an exception for ads
     * without app data.
     */
    @Override
    public long getAppSize() {
        return 0;
    }

    @Override
    public AdInfoMarker getAppInfo() {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                              ClickListener listener) {

    }

    @Override
    public void setInteractionListener(InteractionListener listener) {

    }

    @Override
    public void setVideoListener(VideoListener listener) {

    }

    @Override
    public void setProgressListener(ProgressListener listener) {

    }

    @Override
    public void setLifecycleListener(LifecycleListener listener) {

    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public app.config.data.Item getLifecycleListener() {
        return lifecycleListener;
    }
}
