package app.config.model;

import com.google.gson.annotations.SerializedName;
import app.rate.config.RateSettings;
import java.util.List;

public final class UnlockConfig extends BaseConfig {
    @SerializedName("unlock_on")
    private int unlockOn = 1;

    @SerializedName("unlock_rate")
    private RateSettings unlockRate;

    @SerializedName("unlock_super_on")
    private int unlockSuperOn;

    @SerializedName("unlock_first_time")
    private int unlockFirstTime;

    @SerializedName("unlock_styles")
    private List<PageStyle> unlockStyles;

    @SerializedName("unlock_num_limit")
    private int unlockNumLimit = 50;

    public final int getUnlockOn() {
        return this.unlockOn;
    }

    public final void setUnlockOn(int n) {
        this.unlockOn = n;
    }

    public final RateSettings getUnlockRate() {
        return this.unlockRate;
    }

    public final void setUnlockRate(RateSettings rateSettings) {
        this.unlockRate = rateSettings;
    }

    public final int getUnlockSuperOn() {
        return this.unlockSuperOn;
    }

    public final void setUnlockSuperOn(int n) {
        this.unlockSuperOn = n;
    }

    public final int getUnlockFirstTime() {
        return this.unlockFirstTime;
    }

    public final void setUnlockFirstTime(int n) {
        this.unlockFirstTime = n;
    }

    public final List<PageStyle> getUnlockStyles() {
        return this.unlockStyles;
    }

    public final void setUnlockStyles(List<PageStyle> list) {
        this.unlockStyles = list;
    }

    public final int getUnlockNumLimit() {
        return this.unlockNumLimit;
    }

    public final void setUnlockNumLimit(int n) {
        this.unlockNumLimit = n;
    }
}
