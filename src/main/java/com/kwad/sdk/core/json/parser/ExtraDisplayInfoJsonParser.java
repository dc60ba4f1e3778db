/*
 * Converts an ExtraDisplayInfo between JSON and its list of ExposeTagInfo entries. parseJson and
 * toJson cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model as it was. Otherwise exposeTagInfoList is replaced with a new
     * list before the array is read, so earlier entries are dropped even when the key is absent.
     */
    private static void parseFields(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            extraDisplayInfo.exposeTagInfoList = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[0], 43));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each array element becomes a new ExposeTagInfo, added in array order.
                    // optJSONObject(i) hands its parseJson null for an element that is not an
                    // object.
                    ParsableModel exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                    exposeTagInfo.parseJson(optJSONArray.optJSONObject(i));
                    ((List) extraDisplayInfo.exposeTagInfoList).add(exposeTagInfo);
                }
            }
        }
    }

    private static JSONObject buildJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is passed to putValue with no empty or null check.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 143), extraDisplayInfo.exposeTagInfoList);
        return jSONObject;
    }
}
