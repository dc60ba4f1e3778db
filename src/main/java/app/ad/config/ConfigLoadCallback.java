/*
 * Handles the result of a config load for an AdConfigCache. On success it persists the raw JSON,
 * refreshes the cache, and switches the active device info to the current channel's entry. On
 * error it only logs the error code and message.
 */
package app.ad.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import java.util.Objects;

import app.cache.live.ApiConstants;
import app.config.data.DeviceInfo;
import app.files.TextBuilders;
import app.report.callback.ResultCallback;
import app.util2.Logger2;
import model.MapModel;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

public class ConfigLoadCallback implements ResultCallback {
    public final AdConfigCache owner;

    public ConfigLoadCallback(AdConfigCache owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a MapModel; any other type throws ClassCastException here.
        MapModel mapModel = (MapModel) result;
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 123), decodeBase64Decrypt(new byte[]{}, 33) + mapModel.data.toString(), null);
        AdConfigCache cacheInstance = owner;
        Objects.requireNonNull(cacheInstance);
        try {
            String rawJson = mapModel.data.toString();
            if (!TextUtils.isEmpty(rawJson)) {
                cacheInstance.storage.prefs.edit().putString(StringDecoder.decode(new byte[]{}, 109), rawJson).apply();
            }
            // Calling clear before putAll makes the cache mirror deviceMap exactly, dropping
            // channels absent from the new result. Any failure in this block is swallowed, and the
            // channel switch below still runs.
            cacheInstance.cache.clear();
            cacheInstance.cache.putAll(mapModel.deviceMap);
        } catch (Throwable ignored) {
        }
        // The lookup uses the channel of the device info in effect before the swap. An empty
        // channel, or one missing from deviceMap, leaves both ApiConstants.deviceInfo and the
        // holder unchanged.
        DeviceInfo cachedInfo = TextUtils.isEmpty(ApiConstants.deviceInfo.appChannel) ? null : mapModel.deviceMap.get(ApiConstants.deviceInfo.appChannel);
        if (cachedInfo != null) {
            // Both references receive the same object, so AdCodeApplier's base values and outside
            // overrides then come from one DeviceInfo.
            ApiConstants.deviceInfo = cachedInfo;
            AdConfigHolder.getInstance().config = cachedInfo;
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 51), decodeBase64Decrypt(new byte[]{}, 150)+ ApiConstants.deviceInfo.toString(), null);
        }
    }

    @Override
    public void onError(int i, String str, @Nullable Object obj) {
        MapModel model = (MapModel) obj;
        String tag = decodeBase64Decrypt(new byte[]{}, 98);
        StringBuilder builder = new StringBuilder();
        // The error code i and then the message str are appended to the builder before it is
        // logged under tag.
        TextBuilders.appendWithInt(new byte[]{}, 123, builder, i);
        TextBuilders.logErrorWithString(new byte[]{}, 128, builder, str, tag, null);
    }
}
