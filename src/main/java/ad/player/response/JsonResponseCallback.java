package ad.player.response;

import android.text.TextUtils;

import com.t.n.StringDecoder;

import app.util2.JsonUtils;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import model.BaseModel;
import model.JsonObjectModel;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.sdk.core.net.lib.callback.RequestCallback;

import org.json.JSONObject;

public final class JsonResponseCallback extends RequestCallback<String> {

    public final ResultCallback callback;

    public JsonResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> result) {
        try {
            JSONObject json = JsonUtils.parseJsonObject(result.body);
            BaseModel info = new JsonObjectModel();
            info.fromJson(json);
            info.data = JsonUtils.getJsonObject(json, StringDecoder.decode(new byte[]{},73));
            if (info.isSuccess()) {
                if (this.callback != null) {
                    this.callback.onSuccess(info);
                }
            } else {
                int code = info.status;
                String msg = info.title;
                if (TextUtils.isEmpty(msg)) {
                    msg = StringLookup.getMessage(code);
                }
                if (this.callback != null) {
                    this.callback.onError(code, msg, info);
                }
            }
        } catch (Throwable e) {
            if (this.callback != null) {
                this.callback.onError(-2, StringLookup.getMessage(-2), null);
            }
        }
    }

    @Override
    public void onFailure(BaseRequest request, int status, String message, Throwable throwable) {
        if (this.callback != null) {
            this.callback.onError(status, message, null);
        }
    }
}
