package app.config.model;

import app.decode.Base64Decryptor;
import com.google.gson.annotations.SerializedName;

public final class UrlConfig {
    @SerializedName("lotteUrl")
    private final String lotteUrl;

    @SerializedName("deepLinkUrl")
    private final String deepLinkUrl;

    @SerializedName("openDelay")
    private final String openDelay;

    // Assigned here rather than inline so values set by reflection are seen by the getters.
    public UrlConfig() {
        this.lotteUrl = "";
        this.deepLinkUrl = "";
        this.openDelay = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160);
    }

    public final String getLotteUrl() {
        return this.lotteUrl;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getOpenDelay() {
        return this.openDelay;
    }
}
