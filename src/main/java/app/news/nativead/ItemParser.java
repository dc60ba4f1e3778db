package app.news.nativead;

import android.text.TextUtils;
import android.util.Base64;

import com.text.decode.StringDecoder;

import app.util2.CipherUtil;
import app.util2.CryptoUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.content.feed.core.impl.parse.AdCallbackHub;
import app.config.data.Item;

import org.json.JSONObject;

public class ItemParser {

    public final Item parseItem(long groupId, String dataExtra) {
        if (!TextUtils.isEmpty(dataExtra) && dataExtra.length() > 16) {
            String groupIdText = String.valueOf(groupId);
            // the last 16 characters carry the signature of the key
            String signature = StringUtils.signature(dataExtra.substring(dataExtra.length() - 16));
            String expected = CryptoUtils.shortHash(groupIdText);
            if (TextUtils.isEmpty(signature) || !signature.equals(expected)) {
                return null;
            }

            String payload = dataExtra.substring(0, dataExtra.length() - 16);
            String key = CryptoUtils.shortHash(groupIdText);
            byte[] decrypted = CipherUtil.decrypt(Base64.decode(payload, 0), key);
            JSONObject json = JsonUtils.parseJsonObject(new String(decrypted));
            boolean like = JsonUtils.getBoolean(json, StringDecoder.decode(new byte[]{}, 220));
            boolean favor = JsonUtils.getBoolean(json, StringDecoder.decode(new byte[]{}, 112));
            String mime = JsonUtils.getStringOrEmpty(json, StringDecoder.decode(new byte[]{}, 144));
            String itemJson = JsonUtils.getStringOrEmpty(json, StringDecoder.decode(new byte[]{}, 101));
            Item item = AdCallbackHub.parseAdItem(JsonUtils.parseJsonObject(itemJson));
            item.hidden = like;
            item.locked = favor;
            if (!TextUtils.isEmpty(mime)) {
                item.mime = mime;
            }

            return item;
        }

        return null;
    }

}
