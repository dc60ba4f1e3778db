/*
 * Converts an AdMatrixInfo model to and from a JSONObject through the JsonConverter interface. Its
 * two public methods cast the generic model and hand off to private static helpers. Parsing fills
 * three fields: two nested models, each built fresh and left to parse its own sub-object, and a
 * tag list built element by element from a JSON array. Serializing writes the same three fields
 * back, under keys produced at runtime by decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of another type is passed to this
        // converter.
        fillFromJson((AdMatrixInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((AdMatrixInfo) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        // A null input returns at once and leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        // The nested object is created even when the key is absent, so after a non-null input the
        // field is never null; its parseJson then receives null.
        AdMatrixInfo.Styles styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles = styles;
        styles.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 254)));
        AdMatrixInfo.AdDataV2 adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2 = adDataV2;
        adDataV2.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 221)));
        // A fresh list replaces any earlier one, so parsing twice does not append to old tags, and
        // with no array the list is empty rather than null.
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 106));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                // For a non-object element optJSONObject gives null, yet a tag is still added, so
                // three array elements always yield three tags.
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        // With a null target a new object is built; otherwise the caller's object is filled and
        // returned as the same instance.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 227), adMatrixInfo.styles);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 13), adMatrixInfo.adDataV2);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 185), adMatrixInfo.tag);
        return jSONObject;
    }
}
