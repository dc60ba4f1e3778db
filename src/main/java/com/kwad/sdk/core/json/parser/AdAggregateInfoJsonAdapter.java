/*
 * Moves an aggregate-ad info model to and from a JSONObject. parseJson and toJson cast the generic
 * model and hand it to a static reader or writer. The reader copies one int and two strings out of
 * the object. The writer puts back only the fields that differ from their defaults, and creates
 * the target object when none is passed. Each key comes from a decoder call at run time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdAggregateInfoJsonAdapter implements JsonConverter {

    /**
     * A null object returns at once and leaves the model untouched. Otherwise all three fields are
     * overwritten, so a key that is absent resets its field to the opt default of 0 or an empty
     * string.
     */
    private static void doReadFromJSON(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 31));
        adAggregateInfo.upperTab = jsonObject.optString(StringDecoder.decode(new byte[]{}, 158));
        // optString gives the text "null" for a JSON null value, so that text is turned into an
        // empty string. A missing key already yields an empty string.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    private static JSONObject doWriteToJSON(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int aggregateAdType = adAggregateInfo.aggregateAdType;
        // Zero is what optInt returns for a missing key, so it is left out. For example, a type of
        // 0 writes nothing and a type of 3 writes the key with 3.
        if (aggregateAdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 144), aggregateAdType);
        }
        String upperTab = adAggregateInfo.upperTab;
        // Null and empty strings are both skipped, which is the same value the reader stores for a
        // missing or null key.
        if (upperTab != null && !upperTab.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), adAggregateInfo.upperTab);
        }
        String hotTagUrl = adAggregateInfo.hotTagUrl;
        if (hotTagUrl != null && !hotTagUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 243), adAggregateInfo.hotTagUrl);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the model is not an AdAggregateInfo.
        doReadFromJSON((AdInfo.AdAggregateInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((AdInfo.AdAggregateInfo) jsonModel, jsonObject);
    }
}
