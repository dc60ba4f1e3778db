/*
 * Reads and writes an install-activation card's switch flag and show time between a JSONObject and
 * an AdMatrixInfo.InstalledActivateInfo model. parseJson and toJson only cast the generic model
 * and hand it to the private static helpers, so passing any other model type fails with a
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.InstalledActivateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdMatrixInfo.InstalledActivateInfo) jsonModel, jsonObject);
    }

    /**
     * A null object returns at once and leaves the model's current values in place; absent or
     * unconvertible keys become false and 0 through optBoolean and optLong.
     */
    private static void parseFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        installedActivateInfo.cardSwitch = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
        installedActivateInfo.showTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Fields still at their defaults (false, 0) are left out, and parsing that output reads
        // them back as the same defaults.
        if (installedActivateInfo.cardSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 217), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252), installedActivateInfo.showTime);
        }
        return jsonObject;
    }
}
