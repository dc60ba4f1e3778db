/*
 * A plain holder that returns its public width, height, uri and url fields through the SDK
 * native-data image getters.
 */
package app.news.nativead;

import com.bytedance.sdk.dp.IDPNativeData;

public class ImageInfo implements IDPNativeData.Image {
    public int height;
    public String uri;
    public String url;
    public int width;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

}
