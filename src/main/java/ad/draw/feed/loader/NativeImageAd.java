/*
 * Wraps a TTImage and reports its image URL as the label, or null when no image was given.
 */
package ad.draw.feed.loader;

import com.bytedance.sdk.openadsdk.TTImage;

import ad.cache.task.AbstractAdHolder;

public class NativeImageAd extends AbstractAdHolder {
    public TTImage image;

    public NativeImageAd(TTImage image) {
        this.image = image;
    }

    @Override
    public String getLabel() {
        return image != null ? image.getImageUrl() : null;
    }
}
