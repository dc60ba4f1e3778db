package app.config.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "electric" scene of {@link MarketingScenes}: the settings every scene shares ({@link BaseConfig}) and the
 * scene's own switch, styles, percentages, pop method and interval (read by the remote config's ResultMapper).
 */
public final class PopConfig extends BaseConfig {
    @SerializedName("electric_on")
    private int electricOn = 1;
    @SerializedName("electric_super_on")
    private int electricSuperOn = 1;
    @SerializedName("electric_styles")
    private List<PageStyle> electricStyles;
    @SerializedName("electric_pers")
    private List<Integer> electricPers;
    @SerializedName("pop_method")
    private String popMethod;
    @SerializedName("pop_interval")
    private int popInterval;

    public final int getElectricOn() {
        return this.electricOn;
    }

    public final int getElectricSuperOn() {
        return this.electricSuperOn;
    }

    public final List<PageStyle> getElectricStyles() {
        return this.electricStyles;
    }

    public final List<Integer> getElectricPers() {
        return this.electricPers;
    }

    public final String getPopMethod() {
        return this.popMethod;
    }

    public final int getPopInterval() {
        return this.popInterval;
    }
}
