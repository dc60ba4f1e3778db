// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: its global settings, kept as JSON.
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

public final class GlobalSetting {
    private static final JSONObject SETTINGS = new JSONObject();

    private GlobalSetting() {
    }

    public static JSONObject getSettings() {
        return SETTINGS;
    }
}
