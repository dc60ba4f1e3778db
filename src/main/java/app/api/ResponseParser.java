package app.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.data.Item;
import app.content.feed.core.impl.parse.AdCallbackHub;
import app.util2.JsonUtils;
import model.JsonArrayModel;

/**
 * Reads a feed page: the answer's envelope (status, message, page info, as {@link model.BaseModel} reads it)
 * and its items under "data".
 */
public final class ResponseParser {

    public static JsonArrayModel parse(JSONObject json) {
        JsonArrayModel page = new JsonArrayModel();
        page.fromJson(json);
        JSONArray array = JsonUtils.getJsonArray(json, "data");
        page.jsonArray = array;
        List<Item> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(AdCallbackHub.parseAdItem(array.optJSONObject(i)));
        }
        page.data = items;
        return page;
    }
}
