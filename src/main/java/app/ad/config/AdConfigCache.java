/*
 * Lazily builds one process-wide map from channel name to DeviceInfo, restored at construction
 * from a JSON object stored in SharedPreferences. ConfigLoadCallback later clears and refills this
 * same map and writes new JSON to the same preferences.
 */
package app.ad.config;

import android.text.TextUtils;

import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ad.player.response.ConfigParser;
import app.config.data.DeviceInfo;
import app.util2.JsonUtils;
import app.util2.SpCache;

import org.json.JSONObject;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

public class AdConfigCache {
    public static volatile AdConfigCache instance;
    public final Map<String, DeviceInfo> cache = new HashMap<>();
    public final SpCache storage = SpCache.getInstance(StringDecoder.decode(new byte[]{}, 100), 0);
    public AdConfigCache() {
        try {
            // An absent or empty stored value leaves the cache empty. Otherwise each top-level key
            // is treated as a channel, and its object is parsed with ConfigParser.parseSection.
            String str = storage.prefs.getString(decodeBase64Decrypt(new byte[]{}, 133), "");
            if (!TextUtils.isEmpty(str)) {
                JSONObject object = JsonUtils.parseJsonObject(str);
                if (object != null) {
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()) {
                        // Failures are caught per entry, so one unparsable channel is skipped
                        // while the rest still load. The outer catch covers failures reading the
                        // preferences, and keeps whatever entries were already added.
                        try {
                            String channel = iterator.next();
                            DeviceInfo info = ConfigParser.parseSection(JsonUtils.getJsonObject(object,channel));
                            // Entries with an empty key or a null parse result are dropped.
                            if (!TextUtils.isEmpty(channel) && info != null) {
                                cache.put(channel, info);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static AdConfigCache getInstance() {
        // Double-checked locking: the volatile instance field makes the constructed object, with
        // its loaded map, visible to threads that skip the lock.
        if (instance == null) {
            synchronized (AdConfigCache.class) {
                if (instance == null) {
                    instance = new AdConfigCache();
                }
            }
        }
        return instance;
    }
}
