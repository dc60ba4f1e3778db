package app.config.model;

import com.google.gson.annotations.SerializedName;

public class BaseConfig {
    @SerializedName("pre_cache_on")
    private int preCacheOn;

    @SerializedName("cartoon_show_time")
    private int cartoonShowTime = 3;

    @SerializedName("request_round")
    private int requestRound = 1;

    public final void setRequestRound(int i) {
        this.requestRound = i;
    }

    public final int getPreCacheOn() {
        return this.preCacheOn;
    }

    public final int getCartoonShowTime() {
        return this.cartoonShowTime;
    }

    public final void setCartoonShowTime(int i) {
        this.cartoonShowTime = i;
    }

    public final void setPreCacheOn(int i) {
        this.preCacheOn = i;
    }

    public final int getRequestRound() {
        return this.requestRound;
    }
}
