// Stand-in for the content-feed SDK's config-file reader (com.bytedance.sdk.dp.proguard.assets), which no registry
// serves: reads the named asset's JSON into the SDK's device config (left null when the asset can't be read).
package com.bytedance.sdk.dp.proguard.assets;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ad.player.response.ConfigParser;
import app.cache.live.ApiConstants;
import app.util2.JsonUtils;

public final class b {
    public static void a(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            byte[] data = new byte[in.available()];
            int n = in.read(data);
            ApiConstants.deviceInfo = ConfigParser.parseSection(JsonUtils.parseJsonObject(new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            ApiConstants.deviceInfo = null;
        }
    }
}
