/*
 * Converts an ActionBarInfo model to and from a JSONObject through the JsonConverter interface:
 * parseJson fills its three long timing fields, and toJson writes them back into a given or new
 * object. The JSON keys come from decoder calls at run time, not from string literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        // The cast throws ClassCastException if any model other than ActionBarInfo is passed in.
        readFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, object);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject object) {
        // A null object leaves every field as it was rather than resetting it.
        if (object == null) {
            return;
        }
        // optLong yields 0 for a missing key or a value it cannot read as a number.
        actionBarInfo.translateBtnShowTime = object.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        actionBarInfo.lightBtnShowTime = object.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14));
        actionBarInfo.cardShowTime = object.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A zero value adds no key, which matches the 0 that optLong returns for an absent key.
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 25), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 30), actionBarInfo.cardShowTime);
        }
        return object;
    }
}
