package app.config.model;

import com.google.gson.annotations.SerializedName;
import app.rate.config.RateSettings;
import java.util.List;

public final class LockConfig extends BaseConfig {
    @SerializedName("lock_on")
    private int lockOn = 1;

    @SerializedName("lock_rate")
    private RateSettings lockRate;

    @SerializedName("out_new_on")
    private int outNewOn;

    @SerializedName("lock_first_time")
    private int lockFirstTime;

    @SerializedName("lock_styles")
    private List<PageStyle> lockStyles;

    @SerializedName("lock_num_limit")
    private int lockNumLimit = 50;

    public final int getLockOn() {
        return this.lockOn;
    }

    public final void setLockOn(int n) {
        this.lockOn = n;
    }

    public final RateSettings getLockRate() {
        return this.lockRate;
    }

    public final void setLockRate(RateSettings rateSettings) {
        this.lockRate = rateSettings;
    }

    public final int getOutNewOn() {
        return this.outNewOn;
    }

    public final void setOutNewOn(int n) {
        this.outNewOn = n;
    }

    public final int getLockFirstTime() {
        return this.lockFirstTime;
    }

    public final void setLockFirstTime(int n) {
        this.lockFirstTime =n;
    }

    public final List<PageStyle> getLockStyles() {
        return this.lockStyles;
    }

    public final void setLockStyles(List<PageStyle> list) {
        this.lockStyles = list;
    }

    public final int getLockNumLimit() {
        return this.lockNumLimit;
    }

    public final void setLockNumLimit(int n) {
        this.lockNumLimit = n;
    }
}
