package app.config.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class WifiConfig extends BaseConfig {
    @SerializedName("wifi_on")
    private int wifiOn = 1;

    @SerializedName("wifi_super_on")
    private int wifiSuperOn;

    @SerializedName("wifi_styles")
    private List<PageStyle> wifiStyles;

    public final int getWifiOn() {
        return this.wifiOn;
    }

    public final void setWifiOn(int n) {
        this.wifiOn = n;
    }

    public final int getWifiSuperOn() {
        return this.wifiSuperOn;
    }

    public final void setWifiSuperOn( int n) {
        this.wifiSuperOn = n;
    }

    public final List<PageStyle> getWifiStyles() {
        return this.wifiStyles;
    }

    public final void setWifiStyles(List<PageStyle> list) {
        this.wifiStyles = list;
    }
}
