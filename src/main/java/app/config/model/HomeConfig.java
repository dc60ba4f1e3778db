package app.config.model;

import com.google.gson.annotations.SerializedName;
import app.rate.config.RateSettings;
import java.util.List;

public final class HomeConfig extends BaseConfig {
    @SerializedName("home_on")
    private int homeOn = 1;

    @SerializedName("home_interval")
    private RateSettings homeInterval;

    @SerializedName("home_super_on")
    private int homeSuperOn;

    @SerializedName("home_first_time")
    private int homeFirstTime;

    @SerializedName("home_styles")
    private List<PageStyle> homeStyles;

    @SerializedName("home_num_limit")
    private int homeNumLimit = 50;

    @SerializedName("home_auto_interval")
    private int homeAutoInterval = 2;

    public final int getHomeOn() {
        return this.homeOn;
    }

    public final void setHomeOn(int n) {
        this.homeOn = n;
    }

    public final RateSettings getHomeInterval() {
        return this.homeInterval;
    }

    public final void setHomeInterval(RateSettings rateSettings) {
        this.homeInterval = rateSettings;
    }

    public final int getHomeSuperOn() {
        return this.homeSuperOn;
    }

    public final void setHomeSuperOn(int n) {
        this.homeSuperOn = n;
    }

    public final int getHomeFirstTime() {
        return this.homeFirstTime;
    }

    public final void setHomeFirstTime(int n) {
        this.homeFirstTime = n;
    }

    public final List<PageStyle> getHomeStyles() {
        return this.homeStyles;
    }

    public final void setHomeStyles(List<PageStyle> list) {
        this.homeStyles = list;
    }

    public final int getHomeNumLimit() {
        return this.homeNumLimit;
    }

    public final void setHomeNumLimit(int n) {
        this.homeNumLimit = n;
    }

    public final int getHomeAutoInterval() {
        return this.homeAutoInterval;
    }

    public final void setHomeAutoInterval(int n) {
        this.homeAutoInterval = n;
    }
}
