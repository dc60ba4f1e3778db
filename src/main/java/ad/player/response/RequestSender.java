package ad.player.response;

import android.text.TextUtils;

import app.cache.live.ApiConstants;
import app.cache.live.SettingsManager;
import app.cache.live.TimeUtils;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.sdk.core.net.lib.callback.RequestCallback;
import app.http.request2.AsyncRequest;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.report.callback.UrlHelper;
import app.util2.CryptoUtils;
import app.util2.JsonUtils;

import com.t.n.StringDecoder;

import java.util.HashMap;

import model.AnyModel;

import org.json.JSONObject;

public class RequestSender {
    public static void sendRequest(String uid, String token, long expires,
                                                   final ResultCallback<AnyModel> callback) {

        // 创建并配置请求
        AsyncRequest request = new AsyncRequest();
        request.url = TextBuilders.appendDecodedOnly(new byte[]{}, 151,new StringBuilder().append(UrlHelper.readStoredValue()));
        request.addParam(StringDecoder.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 111));
        request.addParam(StringDecoder.decode(new byte[]{}, 181), CryptoUtils.randomId());
        String salt = CryptoUtils.uuidSuffix();
        String timestamp = TextBuilders.divideToString(TimeUtils.instance, 1000L);

        String signature = CryptoUtils.combinedHash(salt, ApiConstants.salt, timestamp);

        // 构建参数
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 215));
        params.put(StringDecoder.decode(new byte[]{}, 39), salt);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248), timestamp);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), signature);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), ApiConstants.appId);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), SettingsManager.getInstance().getToken());

        params.put(StringDecoder.decode(new byte[]{}, 94), String.valueOf(expires));

        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90), token);

        request.params = params;

        // 执行异步请求
        request.execute(new RequestCallback<String>() {
            @Override
            public void onResponse(BaseRequest req, Result2<String> result) {
                try {
                    JSONObject json = JsonUtils.parseJsonObject(result.body);
                    AnyModel resp = parseAccount(json);
                    if (resp.isSuccess()) {
                        if (callback != null) callback.onSuccess(resp);
                    } else {
                        int code = resp.status;
                        String title = resp.title;
                        if (TextUtils.isEmpty(title)) {
                            title = StringLookup.messageFor(code);
                        }
                        if (callback != null) callback.onError(code, title, resp);
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onError(
                            -2,
                                StringLookup.messageFor(-2),
                            null
                        );
                    }
                }
            }

            @Override
            public void onFailure(BaseRequest req, int code, String msg, Throwable e) {
                if (callback != null) callback.onError(code, msg, null);
            }
        });
    }

    public static AnyModel parseAccount(JSONObject jsonObject) {
        AnyModel vo = new AnyModel();

        vo.setStatus(JsonUtils.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 249)));

        vo.title = JsonUtils.getStringOrEmpty(jsonObject, StringDecoder.decode(new byte[]{}, 141));
        vo.url = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74));

        String config = JsonUtils.getStringOrEmpty(jsonObject, StringDecoder.decode(new byte[]{}, 231));

        int config3 = JsonUtils.getInt(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168));
        int config4 = JsonUtils.getInt(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36));

        return vo;
    }

}
