package app.config.model;

import com.google.gson.annotations.SerializedName;

/**
 * One page style of a scene (lock, unlock, home, charge, Wi-Fi): its style key, share, button zoom,
 * the landing pages shown before and after it and its switch.
 */
public final class PageStyle {
    @SerializedName("style")
    private String style = "";

    @SerializedName("per")
    private String per;

    @SerializedName("btn_size")
    private float btnSize = 1f;

    @SerializedName("land_page_before")
    private int landPageBefore;

    @SerializedName("land_page_after")
    private int landPageAfter;

    @SerializedName("switch_on")
    private int switchOn;

    public final String getStyle() {
        return this.style == null ? "" : this.style;
    }

    public final String getPer() {
        return this.per;
    }

    public final float getBtnSize() {
        return this.btnSize;
    }

    public final int getLandPageBefore() {
        return this.landPageBefore;
    }

    public final int getLandPageAfter() {
        return this.landPageAfter;
    }

    public final int getSwitchOn() {
        return this.switchOn;
    }
}
