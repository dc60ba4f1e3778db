package app.rate.config;

import com.google.gson.annotations.SerializedName;

/**
 * Each field binds to the snake_case JSON key named in its SerializedName annotation. Until set,
 * the ints read 0 and rateType reads null.
 */
public final class RateSettings {

    @SerializedName("rate_value")
    private int rateValue;

    @SerializedName("rate_type")
    private String rateType;

    @SerializedName("interval_num")
    private int intervalNum;

    @SerializedName("first_order")
    private int firstOrder;

    public final void setIntervalNum(int i) {
        this.intervalNum = i;
    }

    public final void setRateType(String str) {
        this.rateType = str;
    }

    public final int getIntervalNum() {
        return this.intervalNum;
    }

    public final int getFirstOrder() {
        return this.firstOrder;
    }

    public final int getRateValue() {
        return this.rateValue;
    }

    public final void setRateValue(int i) {
        this.rateValue = i;
    }

    public final void setFirstOrder(int i) {
        this.firstOrder = i;
    }

    public final String getRateType() {
        return this.rateType;
    }
}
