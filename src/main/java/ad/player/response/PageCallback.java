package ad.player.response;

import android.text.TextUtils;

import org.json.JSONObject;

import app.util2.JsonUtils;

import app.report.callback.ResultCallback;

import app.report.callback.StringLookup;

import model.ObjectModel;

import app.sdk.core.net.lib.callback.RequestCallback;

import app.sdk.core.net.lib.request.BaseRequest;

import app.sdk.core.net.lib.request.Result2;

public final class PageCallback extends RequestCallback<String> {
    public final ResultCallback listener;
    public final String pageKey;

    public PageCallback(ResultCallback listener, String key) {
        this.listener = listener;
        this.pageKey = key;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> response) {
        try {
            JSONObject json = JsonUtils.parseJsonObject(response.body);
            ObjectModel out = DetailParser.parseDetail(json);
            if (out.isSuccess()) {
                out.tag = pageKey;
                if (listener != null) listener.onSuccess(out);
            } else {
                int code = out.status;
                String msg = out.title;
                if (TextUtils.isEmpty(msg)) msg = StringLookup.messageFor(code);
                if (listener != null) listener.onError(code, msg, out);
            }
        } catch (Throwable t) {
            // Any failure while handling the response is reported as code -2
            if (listener != null) listener.onError(-2, StringLookup.messageFor(-2), null);
        }
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable t) {
        if (listener != null) listener.onError(code, message, null);
    }
}
