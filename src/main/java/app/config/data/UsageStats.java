/*
 * Holds usage counters that can be filled lazily from a JSON object. getCount and getTotal call
 * loadFromJson when json is set and their own field is zero or negative. loadFromJson reads an
 * object nested two levels deep and sets timestamp, total and count in one pass. label and ratio
 * are never set here.
 */
package app.config.data;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import app.util2.JsonUtils;

import org.json.JSONObject;

public class UsageStats {
    public String label;
    public JSONObject json;
    public float ratio;
    public int count;
    public int total;
    public long timestamp;

    /**
     * A stored value of zero or less counts as not loaded, so a genuine zero is read from json
     * again on every call.
     */
    public int getCount() {
        if (json != null && count <= 0) {
            loadFromJson();
            return count;
        }
        return count;
    }

    public int getTotal() {
        if (json != null && total <= 0) {
            loadFromJson();
            return total;
        }
        return total;
    }

    /**
     * If either nested object is absent, all three fields stay as they were. Otherwise each field
     * takes the value from getLongOrDefault or getIntOrDefault, with 0 passed as the default. Any
     * Throwable is ignored, so fields assigned before the failure keep their new values.
     */
    public final void loadFromJson() {
        if (json == null) return;
        try {
            JSONObject stats = JsonUtils.getJsonObject(json, StringDecoder.decodeString(new byte[]{}, 154));
            if (stats != null) {
                JSONObject quickStats = JsonUtils.getJsonObject(stats, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
                if (quickStats != null) {
                    timestamp = JsonUtils.getLongOrDefault(quickStats, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75), 0);
                    total = JsonUtils.getIntOrDefault(quickStats, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), 0);
                    count = JsonUtils.getIntOrDefault(quickStats, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87), 0);
                }
            }
        } catch (Throwable t) {
            // Ignore
        }
    }
}
