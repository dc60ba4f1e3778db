/*
 * Maps the skip-second count of a splash skip-view model to and from JSON. Reading takes an int
 * that defaults to 0 when absent, and writing emits it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashSkipViewModelParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readSkip((SplashSkipViewModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeSkip((SplashSkipViewModel) jsonModel, jsonObject);
    }

    private static void readSkip(SplashSkipViewModel splashSkipViewModel, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashSkipViewModel.skipSecond =
                    jsonObject.optInt(StringDecoder.decode(new byte[]{}, 115));
        }
    }

    /**
     * When the parameter is null it is reassigned to a new object, and that same object is filled
     * and returned. Example: skipSecond 5 adds one entry, and skipSecond 0 adds none.
     */
    private static JSONObject writeSkip(SplashSkipViewModel splashSkipViewModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(jsonObject,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154),
                    splashSkipViewModel.skipSecond);
        }
        return jsonObject;
    }
}
