package app.report.callback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.data.Item;
import app.content.feed.core.impl.parse.AdCallbackHub;
import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.request.BaseRequest;
import app.sdk.core.net.lib.request.Result2;
import app.util2.JsonUtils;
import model.JsonArrayModel;

/**
 * Reads a feed page: the answer's envelope (status, message, page info, as {@link model.BaseModel} reads it)
 * and its items under "data" (the first commit holds no list parser: this is its plainest form).
 */
public final class FeedListCallback extends RequestCallback<String> {
    public final ResultCallback delegate;

    public FeedListCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(BaseRequest request, Result2<String> result) {
        JsonArrayModel page = new JsonArrayModel();
        try {
            JSONObject json = JsonUtils.parseJsonObject(result.body);
            page.fromJson(json);
            JSONArray array = JsonUtils.getJsonArray(json, "data");
            page.jsonArray = array;
            List<Item> items = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                items.add(AdCallbackHub.parseAdItem(array.optJSONObject(i)));
            }
            page.data = items;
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
