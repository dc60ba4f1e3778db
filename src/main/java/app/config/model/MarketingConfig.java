package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class MarketingConfig {
    @SerializedName("modify_version")
    private int modifyVersion = -1;

    @SerializedName("marketing_config")
    private MarketingScenes marketingConfig;

    public final int getModifyVersion() {
        return this.modifyVersion;
    }

    public final void setModifyVersion(int n) {
        this.modifyVersion = n;
    }

    public final MarketingScenes getMarketingConfig() {
        return this.marketingConfig;
    }

    public final void setMarketingConfig(MarketingScenes appConfig) {
        this.marketingConfig = appConfig;
    }
}
