/*
 * Moves the three icon URLs of an AdMatrixInfo.CycleAggregateInfo (cut, refresh and convert)
 * between the model and a JSONObject. The JsonConverter methods cast the generic model and
 * delegate to static helpers. The reader applies the same optString-then-null-check pattern to
 * each URL, and the writer adds a URL only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CycleAggregateInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdMatrixInfo.CycleAggregateInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdMatrixInfo.CycleAggregateInfo)jsonModel, json);
    }

    private static void readFromJson(AdMatrixInfo.CycleAggregateInfo aggregateInfo, JSONObject json) {
        // A null object leaves the URLs unchanged; a non-null object that lacks some key sets that
        // URL to an empty string.
        if (json == null) {
            return;
        }
        aggregateInfo.cutIconUrl = json.optString(Base64Decryptor.decrypt(new byte[]{}, 5));
        // The text "null", whether it comes from a JSON null or a literal string, becomes an empty
        // string, so callers need to test only for emptiness.
        if (JSONObject.NULL.toString().equals(aggregateInfo.cutIconUrl)) {
            aggregateInfo.cutIconUrl = "";
        }
        aggregateInfo.refreshIconUrl = json.optString(Base64Decryptor.decrypt(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(aggregateInfo.refreshIconUrl)) {
            aggregateInfo.refreshIconUrl = "";
        }
        aggregateInfo.convertIconUrl = json.optString(StringDecoder.decode(new byte[]{}, 37));
        if (JSONObject.NULL.toString().equals(aggregateInfo.convertIconUrl)) {
            aggregateInfo.convertIconUrl = "";
        }
    }

    private static JSONObject writeToJson(AdMatrixInfo.CycleAggregateInfo aggregateInfo, JSONObject json) {
        // Without a supplied object a new one is created and returned; otherwise entries are added
        // to the caller's object, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        String cutIconUrl = aggregateInfo.cutIconUrl;
        if (cutIconUrl != null && !cutIconUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 185), aggregateInfo.cutIconUrl);
        }
        String refreshIconUrl = aggregateInfo.refreshIconUrl;
        if (refreshIconUrl != null && !refreshIconUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 191), aggregateInfo.refreshIconUrl);
        }
        String convertIconUrl = aggregateInfo.convertIconUrl;
        if (convertIconUrl != null && !convertIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 143), aggregateInfo.convertIconUrl);
        }
        return json;
    }
}
