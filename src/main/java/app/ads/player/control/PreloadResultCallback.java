package app.ads.player.control;

import android.util.Base64;

import androidx.annotation.Nullable;

import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.report.callback.ResultCallback;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.t.n.StringDecoder;
import model.JsonArrayModel;

import org.json.JSONObject;

public class PreloadResultCallback implements ResultCallback {

    public final DrawAdPreloader preloader;

    public PreloadResultCallback(DrawAdPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void onSuccess(Object callback) {
        JsonArrayModel result = (JsonArrayModel) callback;
        preloader.preloaded = false;
        if (result == null || !result.isSuccess()) return;
        result.getList();
        if (result.getList().isEmpty()) return;

        try {
            JSONObject data = result.jsonArray.optJSONObject(0);
            if (data == null) return;
            preloader.preloadParams = (Item) result.getList().get(0);
            if (preloader.preloadParams == null) return;

            long minutes = ConfigManager.getInstance().settings.expireMinutes;
            if (minutes < 0) minutes = 24 * 60;

            // Cache the item with its expiry time and preload it.
            preloader.expireTime = System.currentTimeMillis() + minutes * 60 * 1000L;
            preloader.prefs.prefs.edit().putString(StringDecoder.decode(new byte[]{}, 10), Base64.encodeToString(data.toString().getBytes(), Base64.DEFAULT)).apply();
            preloader.prefs.prefs.edit().putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), preloader.expireTime).apply();
            DPVodManager.preload(preloader.preloadParams, preloader.getCacheLimit());
        } catch (Throwable t) {
        }
    }

    @Override
    public void onError(int errorCode, String message, @Nullable Object callback) {
        JsonArrayModel response = (JsonArrayModel) callback;
        preloader.preloaded = false;
    }
}
