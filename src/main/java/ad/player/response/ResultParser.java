/*
 * Builds a JsonModel from a parsed JSON object by reading one int status and two string fields,
 * title and url. Each JSON key is produced at call time by a decoder call.
 */
package ad.player.response;

import app.decode.Base64Decryptor;
import model.JsonModel;
import app.util2.JsonUtils;
import com.text.codec.StringDecoder;
import org.json.JSONObject;

public class ResultParser {
    public static JsonModel parse(JSONObject jsonObject) {
        JsonModel model = new JsonModel();
        model.setStatus(JsonUtils.getInt(jsonObject, StringDecoder.decode(new byte[]{},4)));
        model.title = JsonUtils.getStringOrEmpty(jsonObject, StringDecoder.decode(new byte[]{},64));
        model.url = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},99));
        return model;
    }
}
