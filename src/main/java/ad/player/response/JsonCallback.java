package ad.player.response;

import android.text.TextUtils;

import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.sdk.core.net.lib.callback.RequestCallback;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.JsonUtils;

import model.BaseModel;

import org.json.JSONObject;

// Parses the response body and forwards the result or error to the delegate.
public final class JsonCallback extends RequestCallback<String> {

    public final ResultCallback delegate;

    public JsonCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(BaseRequest req, Result2<String> result) {
        try {
            JSONObject json = JsonUtils.parseJsonObject(result.body);
            BaseModel resp = ConfigParser.parseConfig(json);
            if (resp.isSuccess()) {
                if (delegate != null) delegate.onSuccess(resp);
            } else {
                int code = resp.status;
                String title = resp.title;
                if (TextUtils.isEmpty(title)) {
                    title = StringLookup.messageFor(code);
                }
                if (delegate != null) delegate.onError(code, title, resp);
            }
        } catch (Throwable e) {
            if (delegate != null) {
                delegate.onError(
                        -2,
                        StringLookup.messageFor(-2),
                        null
                );
            }
        }
    }

    @Override
    public void onFailure(BaseRequest req, int code, String msg, Throwable e) {
        if (delegate != null) delegate.onError(code, msg, null);
    }
}
