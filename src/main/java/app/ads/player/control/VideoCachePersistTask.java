package app.ads.player.control;

import android.text.TextUtils;
import android.util.Base64;

import app.content.feed.core.impl.parse.AdCallbackHub;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.executor.PriorityTask;
import app.util2.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

/*
 * Removes the given video from the persisted video list; clears the cache
 * when nothing is left.
 */
public class VideoCachePersistTask extends PriorityTask {

    public final VideoListManager manager;
    public final Item video;

    public VideoCachePersistTask(VideoListManager manager, Item video) {
        this.manager = manager;
        this.video = video;
    }

    @Override
    public void run() {
        try {
            String raw = manager.store.prefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2), null);
            String json = new String(Base64.decode(raw, Base64.DEFAULT));
            JSONArray array = JsonUtils.parseJsonArray(json);

            int found = -1;
            int size = array == null ? 0 : array.length();
            for (int i = 0; i < size; i++) {
                try {
                    Item item = AdCallbackHub.parseAdItem(array.optJSONObject(i));
                    if (item.updatedAt == video.updatedAt) {
                        found = i;
                        break;
                    }
                } catch (Throwable t) {
                }
            }

            if (found <= -1) return;

            JSONArray array2 = new JSONArray();
            if (found >= 0 && found < array.length()) {
                for (int i = 0; i < found; i++) {
                    try {
                        array2.put(array.getJSONObject(i));
                    } catch (JSONException e) {
                    }
                }
                for (int j = found + 1; j < array.length(); j++) {
                    try {
                        array2.put(array.getJSONObject(j));
                    } catch (JSONException e) {
                    }
                }
                array = array2;
            }

            String cacheHash = array.toString();
            if (array.length() == 0 || TextUtils.isEmpty(cacheHash)) {
                manager.clearCache();
                return;
            }

            manager.store.prefs.edit().putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), Base64.encodeToString(cacheHash.getBytes(), Base64.DEFAULT)).apply();
        } catch (Throwable t) {
        }
    }
}
