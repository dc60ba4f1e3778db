/*
 * Converts an ActionListInfo to and from a JSONObject: parseJson and toJson cast the model and
 * pass it to readFields or writeFields, which handle an action type and a list of ActionItemInfo
 * entries, each entry parsing its own object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.action.model.ActionItemInfo;
import com.kwad.sdk.report.action.model.ActionListInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionListInfoParser implements JsonConverter {
    /**
     * The model must be an ActionListInfo; any other JsonModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ActionListInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ActionListInfo) jsonModel, json);
    }

    /**
     * A null json changes nothing; otherwise actionItems is always replaced by a fresh list, so it
     * ends empty rather than null when the array is missing, and a missing action type becomes 0.
     */
    private static void readFields(ActionListInfo actionListInfo, JSONObject json) {
        if (json != null) {
            actionListInfo.actionType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29));
            actionListInfo.actionItems = new ArrayList();
            JSONArray itemArray = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90));
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    ActionItemInfo actionItem = new ActionItemInfo();
                    // optJSONObject gives null for an element that is not an object, yet the item
                    // is still added, so the list length always equals the array length.
                    actionItem.parseJson(itemArray.optJSONObject(i));
                    actionListInfo.actionItems.add(actionItem);
                }
            }
        }
    }

    private static JSONObject writeFields(ActionListInfo actionListInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero action type is left out, while the item list is written on every call.
        if (actionListInfo.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 51), actionListInfo.actionType);
        }
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24), actionListInfo.actionItems);
        return json;
    }
}
