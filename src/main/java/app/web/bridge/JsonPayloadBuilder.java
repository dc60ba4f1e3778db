/*
 * Collects a tag and key/value extras, serializes them into one JSON object and queues it into a
 * WebJsBridge as script input.
 */
package app.web.bridge;

import android.text.TextUtils;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import org.json.JSONObject;

/**
 * JSON负载构建器 - 流畅API风格
 */
public final class JsonPayloadBuilder {
    public String tag;
    public JSONObject extras;

    public void deliver(WebJsBridge target) {
        if (target != null) {
            target.queueScript(toJsonString());
        }
    }

    /**
     * Drops empty keys and null values, creates extras on first use, swallows put errors and
     * returns this for chaining.
     */
    public JsonPayloadBuilder put(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.putOpt(key, value);
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public String toJsonString() {
        try {
            JSONObject root = new JSONObject();
            root.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), 0);
            root.put(StringDecoder.decode(new byte[]{}, 64), tag);
            root.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), extras);
            return root.toString();
        } catch (Throwable ignored) {
        }
        // A null result makes queueScript ignore the delivery, since it skips empty input.
        return null;
    }
}
