/*
 * Reads one resource record from a JSON object, looking up six fields by key.
 */
package app.media.traffic.stats;

import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

// 资源项
public class ResourceItem {
    /**
     * A null object returns at once; the opt lookups return defaults (0 or an empty string) for
     * missing keys instead of throwing.
     */
    public void parse(JSONObject json) throws Throwable {
        if (json == null) {
            return;
        }
        json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140));
        json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80));
        json.optLong(StringDecoder.decode(new byte[]{}, 32));
        json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109));
        json.optString(StringDecoder.decode(new byte[]{}, 252));
        json.optString(StringDecoder.decode(new byte[]{}, 50));
    }
}
