/*
 * When run as a PriorityTask, stores a new device identifier in DeviceInfo.did and then in the
 * primary preferences under a decoded key. Empty values and values equal to the current did change
 * nothing.
 */
package app.util2;

import android.text.TextUtils;

import com.t.n.StringDecoder;

import app.cache.live.PlayerEventSource;
import app.executor.PriorityTask;

public class PersistValueTask extends PriorityTask {
    public String value;

    public PersistValueTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        if(!TextUtils.isEmpty(this.value)) {
            String newValue = this.value;
            boolean fetched = DeviceInfo.didFetched;
            if(!TextUtils.isEmpty(newValue) && !newValue.equals(DeviceInfo.did)) {
                DeviceInfo.did = newValue;
                SpCache settings = PlayerEventSource.getPrimarySettings();
                String key = StringDecoder.decode(new byte[0], 202);
                String storedDid = DeviceInfo.did;
                // The in-memory field is updated first; apply() writes the preference
                // asynchronously.
                settings.prefs.edit().putString(key, storedDid).apply();
            }
        }
    }
}
