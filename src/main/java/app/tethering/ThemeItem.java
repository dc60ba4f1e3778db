package app.tethering;

public abstract class ThemeItem {
    public abstract void apply();

    public abstract WifiHotspotManager.HotspotConfig convert(WifiHotspotManager.HotspotConfig config);

    public abstract int getCode();
}
