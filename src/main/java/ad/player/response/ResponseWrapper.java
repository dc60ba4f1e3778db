package ad.player.response;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;

import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.util2.JsonUtils;
import model.JsonArrayModel;

/**
 * The answer of a list request (the related news of a detail page) for its {@link ResultCallback}: the answer's
 * status, message and paging, with its list (a {@link JsonArrayModel}); a failed or unreadable answer is an error.
 */
public final class ResponseWrapper extends RequestCallback<String> {
    public final ResultCallback callback;

    public ResponseWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> result) {
        try {
            JSONObject json = JsonUtils.parseJsonObject(result.body);
            JsonArrayModel model = new JsonArrayModel();
            model.fromJson(json);
            model.jsonArray = JsonUtils.getJsonArray(json, "data");
            model.data = new ArrayList<>();
            if (model.isSuccess()) {
                if (callback != null) callback.onSuccess(model);
            } else {
                String title = model.title;
                if (TextUtils.isEmpty(title)) {
                    title = StringLookup.messageFor(model.status);
                }
                if (callback != null) callback.onError(model.status, title, model);
            }
        } catch (Throwable e) {
            if (callback != null) callback.onError(-2, StringLookup.messageFor(-2), null);
        }
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable error) {
        if (callback != null) callback.onError(code, message, null);
    }
}
