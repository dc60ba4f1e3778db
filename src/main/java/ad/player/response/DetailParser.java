package ad.player.response;

import app.config.data.TaskEntry;
import app.decode.Base64Decryptor;
import app.util2.JsonUtils;

import com.t.n.StringDecoder;

import model.ObjectModel;

import org.json.JSONObject;

// ============== 解析器 ==============
public class DetailParser {
    public static ObjectModel parseDetail(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        ObjectModel vo = new ObjectModel();
        vo.setStatus(JsonUtils.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 47)));

        vo.title = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226));
        vo.url  = JsonUtils.getStringOrEmpty(jsonObject, StringDecoder.decode(new byte[]{}, 167));

        JSONObject configObj = JsonUtils.getJsonObject(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));

        String task_id = JsonUtils.getStringOrEmpty(configObj, StringDecoder.decode(new byte[]{}, 13));
        long uid              = JsonUtils.getLong(configObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48));
        String token     = JsonUtils.getStringOrEmpty(configObj, StringDecoder.decode(new byte[]{}, 42));
        int aid    = JsonUtils.getInt(configObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13));

        TaskEntry taskConfig = new TaskEntry(task_id, uid, token, aid);
        vo.data = taskConfig;

        return vo;
    }

}
