/*
 * Converts splash extra-data flags between a SplashExtraDataImpl and a JSONObject. parseJson and
 * toJson each cast the generic model and pass it to a private static helper, so any other model
 * type throws ClassCastException. Reading copies three booleans into the model. Writing adds only
 * the flags that are true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashExtraDataParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readExtraData((SplashExtraDataImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeExtraData((SplashExtraDataImpl) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject leaves the model untouched. optBoolean yields false for an absent or
     * non-boolean key, so a missing flag reads as false.
     */
    private static void readExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashExtraDataImpl.disableShake =
                    jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 152));
            splashExtraDataImpl.disableRotate =
                    jsonObject.optBoolean(
                            StringDecoder.decode(new byte[]{}, 12));
            splashExtraDataImpl.disableSlide =
                    jsonObject.optBoolean(
                            StringDecoder.decode(new byte[]{}, 229));
        }
    }

    /**
     * Fills and returns the caller's object when one is given, or a new one when it is null. A
     * false flag is skipped, so an all-false model returns the object with nothing added.
     */
    private static JSONObject writeExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (splashExtraDataImpl.disableShake) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22),
                    splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95),
                    splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198),
                    splashExtraDataImpl.disableSlide);
        }
        return result;
    }
}
