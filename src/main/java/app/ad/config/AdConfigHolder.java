/*
 * Keeps one lazily created DeviceInfo that AdCodeApplier reads for outside-scene overrides. It
 * starts as a fresh DeviceInfo, and ConfigLoadCallback replaces it with the current channel's
 * entry.
 */
package app.ad.config;

import app.config.data.DeviceInfo;

public class AdConfigHolder {
    public static volatile AdConfigHolder instance;
    public DeviceInfo config;

    public AdConfigHolder() {
        config = new DeviceInfo();
    }

    public static AdConfigHolder getInstance() {
        if (instance == null) {
            synchronized (AdConfigHolder.class) {
                if (instance == null) {
                    instance = new AdConfigHolder();
                }
            }
        }
        return instance;
    }
}
