/*
 * Adds a stored device id to a JSON object during collection. `collect` reads the id from the
 * settings preferences through `DeviceIdReader`, logs how many milliseconds the read took, and
 * puts the id under a fixed key. When no id is stored it returns false and leaves the object
 * unchanged.
 */
package app.device4;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tools.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.decode.Base64Decryptor;
import sdk.tracker.device.id.helper.log.TagLogger;

public final class DeviceIdAppender extends BaseCollector {
    public final ConfigStore configStore;

    @Override
    public boolean collect(JSONObject jSONObject) throws JSONException {
        SharedPreferences sharedPreferences = this.configStore.settingsPrefs;
        String str = JsonUtils2.tagName;
        // `elapsedRealtime` is monotonic, so the logged duration is unaffected by wall-clock
        // changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String read = DeviceIdReader.comparator.read(sharedPreferences);
        // Logs how long the read took
        TagLogger.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154), str + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249) + (SystemClock.elapsedRealtime() - elapsedRealtime) + StringDecoder.decode(new byte[]{}, 207), null);
        // `TextUtils.isEmpty` treats both null and "" as absent.
        if (TextUtils.isEmpty(read)) {
            return false;
        }
        jSONObject.put(StringDecoder.decode(new byte[]{}, 100), read);
        return true;
    }

    public DeviceIdAppender(ConfigStore configStore2) {
        super(true, false);
        this.configStore = configStore2;
    }
}
