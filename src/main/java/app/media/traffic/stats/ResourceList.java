/*
 * Builds a list of ResourceItem objects from an array field of a JSON object, parsing each element
 * in array order with ResourceItem.parse.
 */
package app.media.traffic.stats;

import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// 资源列表
public class ResourceList {
    public ArrayList<ResourceItem> items;

    public void parseItems(JSONObject json) throws Throwable {
        if (json == null) {
            return;
        }
        json.optString(StringDecoder.decode(new byte[]{}, 234));
        JSONArray itemsArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        // A missing or empty array returns early, so items stays null rather than becoming an
        // empty list.
        if (itemsArray == null || itemsArray.length() <= 0) {
            return;
        }
        items = new ArrayList<>();
        int i = 0;
        // The index advances only after an element has been parsed and added, so the list keeps
        // the array's order.
        while (i < itemsArray.length()) {
            try {
                // getJSONObject throws if an element is not an object; the exception leaves the
                // method, and items keeps only the elements before it.
                JSONObject itemJson = itemsArray.getJSONObject(i);
                ResourceItem item = new ResourceItem();
                item.parse(itemJson);
                items.add(item);
                i++;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
