/*
 * Holds one set of response values as public mutable fields. A copy constructor clones another
 * holder field by field, and empty() gives a holder that carries only the declared defaults.
 */
package ad.player.response;

import androidx.annotation.Nullable;

import app.decode.Base64Decryptor;

public class AppHolder {
    public String title;
    public String url;
    public String host;
    public boolean visible = false;
    public String path;
    public String tag;
    public String label;
    public String extra;
    public String summary;
    public String icon;
    public String token;
    public boolean isSecure = false;
    public boolean isLocal = false;
    public float scale;
    public float ratio;
    public String name;
    public long timeoutMs;
    public Slot slot;
    public String mode = Base64Decryptor.decodeBase64Decrypt(new byte[]{},165);
    /**
     * retryCount and maxRetries both default to 1 and level defaults to -1, and empty() keeps
     * these; the other numeric fields stay 0.
     */
    public int retryCount = 1;
    public int maxRetries = 1;
    public long expireMs;
    public int priority;
    public int level = -1;

    // Copies every field from src; a null src leaves the defaults.
    public AppHolder(@Nullable AppHolder src) {
        if (src == null) return;
        this.title = src.title;
        this.url = src.url;
        this.host = src.host;
        this.visible = src.visible;
        this.path = src.path;
        this.tag = src.tag;
        this.label = src.label;
        this.extra = src.extra;
        this.summary = src.summary;
        this.icon = src.icon;
        this.token = src.token;
        this.isSecure = src.isSecure;
        this.isLocal = src.isLocal;
        this.name = src.name;
        this.timeoutMs = src.timeoutMs;
        // Only the Slot reference is copied, so the new holder and src share one Slot, and a
        // change to its fields shows through both.
        this.slot = src.slot;
        this.mode = src.mode;
        this.scale = src.scale;
        this.ratio = src.ratio;
        this.retryCount = src.retryCount;
        this.maxRetries = src.maxRetries;
        this.expireMs = src.expireMs;
        this.priority = src.priority;
        this.level = src.level;
    }

    /**
     * Passing null makes the constructor return at once, so the result keeps every field
     * initializer unchanged.
     */
    public static AppHolder empty() {
        return new AppHolder(null);
    }

    /**
     * A plain four-value record attached to a holder through the slot field; its constructor just
     * stores the arguments.
     */
    public static class Slot {
        public int index;
        public String key;
        public int weight;
        public String value;

        public Slot(int index, String key, int weight, String value) {
            this.index = index;
            this.key = key;
            this.weight = weight;
            this.value = value;
        }
    }
}
