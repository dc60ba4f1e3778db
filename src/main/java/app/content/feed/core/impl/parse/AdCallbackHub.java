package app.content.feed.core.impl.parse;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import app.config.data.Item;

/**
 * Parses one feed item. The first commit holds no item parser (its keys are hidden), so an item is read in
 * its plainest form: each field of {@link Item} under its own name.
 */
public final class AdCallbackHub {
    private static final Gson GSON = new GsonBuilder()
            .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaredClass() == JSONObject.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private AdCallbackHub() {
    }

    /** The item [json] describes; an empty item for null. */
    public static Item parseAdItem(JSONObject json) {
        if (json == null) {
            return new Item();
        }
        Item item = GSON.fromJson(json.toString(), Item.class);
        return item == null ? new Item() : item;
    }
}
