package ad.player.response;

import app.decode.Base64Decryptor;
import app.util2.JsonUtils;

import com.t.n.StringDecoder;

import model.ListModel;

import org.json.JSONObject;

public class ConfigParser2 {

    public static ListModel parseConfig(JSONObject jsonObject) {
        ListModel apiResponse = new ListModel();
        apiResponse.setStatus(JsonUtils.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 174)));

        apiResponse.title = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3));
        apiResponse.url = JsonUtils.getStringOrEmpty(jsonObject,StringDecoder.decode(new byte[]{}, 251));

        return apiResponse;
    }
}
