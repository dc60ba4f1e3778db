/*
 * Base for items that apply themselves, transform a HotspotConfig and give a code.
 */
package app.tethering;

public abstract class ThemeItem {
    public abstract void apply();

    public abstract ApiException.HotspotConfig convert(ApiException.HotspotConfig config);

    public abstract int getCode();
}
