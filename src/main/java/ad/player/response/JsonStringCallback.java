package ad.player.response;

import android.text.TextUtils;

import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.sdk.core.net.lib.callback.RequestCallback;
import model.BaseModel;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.util2.JsonUtils;

public final class JsonStringCallback extends RequestCallback<String> {
    public final ResultCallback listener;

    public JsonStringCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> response) {
        try {
            BaseModel model = ResultParser.parse(JsonUtils.parseJsonObject(response.body));
            if (model.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            } else {
                int status = model.status;
                String title = model.title;
                if (TextUtils.isEmpty(title)) {
                    title = StringLookup.getMessage(status);
                }
                if (listener != null) {
                    listener.onError(status, title, model);
                }
            }
        } catch (Throwable e) {
            // Any failure while handling the response is reported as code -2
            if (listener != null) {
                listener.onError(-2, StringLookup.getMessage(-2), null);
            }
        }
    }

    @Override
    public void onFailure(BaseRequest request, int socketError, String errorMessage, Throwable throwable) {
        if (listener != null) {
            listener.onError(socketError, errorMessage, null);
        }
    }
}
