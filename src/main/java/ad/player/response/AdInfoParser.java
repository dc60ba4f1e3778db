/*
 * Turns a response JSON object into an EntryModel: the top-level status, title and url are copied
 * onto the model. When a nested object is present, it is wrapped in a UsageStats that keeps the
 * raw nested object along with a label and a ratio read from it.
 */
package ad.player.response;

import app.decode.Base64Decryptor;
import app.util2.JsonUtils;
import app.config.data.UsageStats;
import model.EntryModel;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public class AdInfoParser {
    public static EntryModel parseAdInfo(JSONObject json) {
        EntryModel info = new EntryModel();
        info.setStatus(JsonUtils.getInt(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{},97)));
        info.title = JsonUtils.getStringOrEmpty(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{},203));
        info.url = JsonUtils.getStringOrEmpty(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{},106));
        // When getJsonObject yields null, data is left unset on the returned model and only the
        // three top-level fields are filled.
        JSONObject data = JsonUtils.getJsonObject(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{},197));
        if (data != null) {
            UsageStats serviceData = new UsageStats();
            info.data = serviceData;
            serviceData.json = data;
            JsonUtils.getInt(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{},58));
            JsonUtils.getStringOrEmpty(data, StringDecoder.decode(new byte[]{},219));
            JsonUtils.getBoolean(data, StringDecoder.decode(new byte[]{},66));
            serviceData.label = JsonUtils.getStringOrEmpty(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{},35));
            // A missing ratio falls back to 0, and the double is narrowed to float.
            serviceData.ratio = (float) JsonUtils.getDouble(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{},147), 0d);
            JsonUtils.getStringOrEmpty(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{},0));
            JsonUtils.getStringOrEmpty(data, StringDecoder.decode(new byte[]{},234));
            JsonUtils.getStringOrEmpty(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{},38));
        }
        return info;
    }
}
