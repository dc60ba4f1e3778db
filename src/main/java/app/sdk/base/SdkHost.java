/*
 * Base for hosts that supply a Context, an app key and a permission list. Each instance starts
 * with a core.settings.DefaultSettings.
 */
package app.sdk.base;

import android.content.Context;

public abstract class SdkHost {

    public Settings2 mSettings = new core.settings.DefaultSettings();

    public abstract Context getContext();

    public abstract String getAppKey();

    public abstract String[] getPermissions();
}
