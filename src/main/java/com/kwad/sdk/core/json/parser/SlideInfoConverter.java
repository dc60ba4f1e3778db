/*
 * Reads and writes the angle list of an AdMatrixInfo.SlideInfo as a JSON array of integers.
 * parseJson and toJson cast the generic model to SlideInfo and hand it to the two private helpers,
 * so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static com.text.decode.StringDecoder.decode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSlideInfo((AdMatrixInfo.SlideInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSlideInfoJson((AdMatrixInfo.SlideInfo) jsonModel, jsonObject);
    }

    private static void parseSlideInfo(AdMatrixInfo.SlideInfo slideInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the key is looked up. A missing or non-array value therefore
        // leaves angle as an empty list rather than null, and any earlier contents are discarded.
        slideInfo.angle = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(decode(new byte[]{}, 24));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to Integer. A JSON number such as 30 is read as an Integer,
                // but an element such as 1.5 or a string makes the cast throw ClassCastException.
                slideInfo.angle.add((Integer) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject buildSlideInfoJson(AdMatrixInfo.SlideInfo slideInfo, JSONObject jSONObject) {
        // A null target makes the helper allocate a new object. Otherwise the entry is added into
        // the caller's object, and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, decode(new byte[]{}, 223), slideInfo.angle);
        return jSONObject;
    }
}
