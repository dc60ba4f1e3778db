package app.config.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ChargeConfig extends BaseConfig {
    @SerializedName("charge_on")
    private int chargeOn = 1;

    @SerializedName("charge_super_on")
    private int chargeSuperOn = 1;

    @SerializedName("charge_styles")
    private List<PageStyle> chargeStyles;

    public final int getChargeOn() {
        return this.chargeOn;
    }

    public final void setChargeOn(int n) {
        this.chargeOn = n;
    }

    public final int getChargeSuperOn() {
        return this.chargeSuperOn;
    }

    public final void setChargeSuperOn(int n) {
        this.chargeSuperOn = n;
    }

    public final List<PageStyle> getChargeStyles() {
        return this.chargeStyles;
    }

    public final void setChargeStyles(List<PageStyle> list) {
        this.chargeStyles = list;
    }
}
