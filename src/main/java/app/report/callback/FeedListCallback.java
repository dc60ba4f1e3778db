package app.report.callback;

import app.api.ResponseParser;
import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.util2.JsonUtils;
import model.JsonArrayModel;

/** Reads a feed page through {@link ResponseParser} and hands it on. */
public final class FeedListCallback extends RequestCallback<String> {
    public final ResultCallback delegate;

    public FeedListCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> result) {
        JsonArrayModel page;
        try {
            page = ResponseParser.parse(JsonUtils.parseJsonObject(result.body));
        } catch (Throwable e) {
            if (delegate != null) delegate.onError(-2, StringLookup.messageFor(-2), null);
            return;
        }
        if (delegate == null) return;
        if (page.isSuccess()) {
            delegate.onSuccess(page);
        } else {
            delegate.onError(page.status, page.title == null || page.title.isEmpty() ? StringLookup.messageFor(page.status) : page.title, page);
        }
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable error) {
        if (delegate != null) delegate.onError(code, message, null);
    }
}
