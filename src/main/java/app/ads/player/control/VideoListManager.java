package app.ads.player.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.t.n.StringCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import app.content.feed.core.impl.parse.AdCallbackHub;
import ad.player.response.TaskInfo;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.executor.PriorityTask;
import app.executor.ThreadPoolManager;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.SpCache;
import model.JsonArrayModel;

public class VideoListManager {

    public final SpCache store;
    public final List<Item> cachedItems = new CopyOnWriteArrayList<>();
    public long nextPreloadTime = -1L;
    public boolean preloading = false;
    public boolean initialized = false;
    public static volatile VideoListManager instance;

    public VideoListManager() {
        store = SpCache.getInstance(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228), Context.MODE_PRIVATE);
        // Restore the cached list and the next refresh time in the background
        ThreadPoolManager.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                try {
                    nextPreloadTime = store.prefs.getLong(StringCipher.decode(new byte[]{}, 109), -1L);
                    String encoded = store.prefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105), null);
                    if (encoded != null && !encoded.isEmpty()) {
                        JSONArray array = JsonUtils.parseJsonArray(new String(Base64.decode(encoded, Base64.DEFAULT)));
                        List<Item> items = new ArrayList<>();
                        int length = array == null ? 0 : array.length();
                        for (int i = 0; i < length; i++) {
                            try {
                                items.add(AdCallbackHub.parseAdItem(array.optJSONObject(i)));
                            } catch (Throwable ignored) {
                                // entries that fail to parse are skipped
                            }
                        }
                        applyItems(true, items);
                    } else {
                        clearCache();
                    }
                } catch (Throwable e) {
                    clearCache();
                }
                if (System.currentTimeMillis() >= nextPreloadTime) {
                    fetchPreload();
                }
                initialized = true;
            }
        });
    }

    public static VideoListManager getInstance() {
        if (instance == null) {
            synchronized (VideoListManager.class) {
                if (instance == null) {
                    instance = new VideoListManager();
                }
            }
        }
        return instance;
    }

    public final void applyItems(boolean fromCache, List<Item> items) {
        cachedItems.clear();
        if (items == null || items.isEmpty()) return;
        if (fromCache) {
            for (Item item : items) {
                if (item.isTypeFortyNine() && DPVodManager.getCacheSize(item) > 0) {
                    cachedItems.add(item);
                }
            }
        }
        for (Item item : items) {
            if (!item.isTypeFortyNine()) continue;
            DPVodManager.preload(item, Integer.MAX_VALUE, new DPVodManager.oOO0o0oo_2() {
            });
        }
    }

    public final void fetchPreload() {
        if (preloading) {
            Logger2.logWarn(StringCipher.decode(new byte[]{}, 172), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), null);
            return;
        }
        preloading = true;
        EventReporter reporter = EventReporter.getInstance();
        TaskInfo taskInfo = TaskInfo.empty();
        taskInfo.secure = true;
        taskInfo.host = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20);
        reporter.sendReport(new ResultCallback<JsonArrayModel>() {
            @Override
            public void onSuccess(JsonArrayModel response) {
                response.getList();
                if (response.getList().isEmpty()) {
                    preloading = false;
                    return;
                }
                JSONArray jsonArray = response.jsonArray;
                if (jsonArray == null || jsonArray.length() <= 0) {
                    preloading = false;
                    return;
                }
                String rawJson = jsonArray.toString();
                if (TextUtils.isEmpty(rawJson)) {
                    preloading = false;
                    return;
                }
                // Next refresh: one day from now plus a random spread of up to the configured number of hours
                int interval = Math.max(ConfigManager.getInstance().settings.preloadSpreadHours, 0);
                long baseTime = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
                long randomDelay = (long) (Math.random() * interval * 3.6E06);
                nextPreloadTime = baseTime + randomDelay;
                store.prefs.edit().putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), Base64.encodeToString(rawJson.getBytes(), Base64.DEFAULT)).apply();
                store.prefs.edit().putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), nextPreloadTime).apply();
                Logger2.logWarn(StringCipher.decode(new byte[]{}, 141), StringCipher.decode(new byte[]{}, 211), null);
                preloading = false;
                List<Item> list = response.getList();
                ThreadPoolManager.getInstance().execute(new VideoListRefreshTask(VideoListManager.this, list));
            }

            @Override
            public void onError(int code, String msg, @Nullable JsonArrayModel result) {
                preloading = false;
            }
        }, taskInfo, null);
    }

    public final void clearCache() {
        store.clearAll();
        nextPreloadTime = 0L;
    }

    public void preloadIfDue() {
        if (!initialized || preloading) {
            return;
        }
        boolean shouldLoad = System.currentTimeMillis() >= nextPreloadTime;
        if (shouldLoad) {
            fetchPreload();
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), null);
        } else {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), StringCipher.decode(new byte[]{}, 197), null);
        }
    }
}
