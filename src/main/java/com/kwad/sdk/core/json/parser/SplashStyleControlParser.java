/*
 * Converts the shake, rotate and slide disable flags of a SplashStyleControl to and from JSON.
 * parseJson and toJson cast the generic model and pass it to private static helpers, so a model of
 * another type throws ClassCastException. Reading copies three booleans. Writing adds only the
 * flags that are true, so false is represented by omission.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashStyleControlParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readStyleControl((SplashStyleControl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeStyleControl((SplashStyleControl) jsonModel, jsonObject);
    }

    /**
     * With a null object nothing is assigned and the model keeps its earlier flags. With a
     * non-null one all three flags are overwritten, and a missing or non-boolean key becomes
     * false.
     */
    private static void readStyleControl(SplashStyleControl splashStyleControl, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashStyleControl.disableShake =
                    jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14));
            splashStyleControl.disableRotate =
                    jsonObject.optBoolean(
                            StringDecoder.decode(new byte[]{},
                                    12));
            splashStyleControl.disableSlide =
                    jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221));
        }
    }

    /**
     * Example: with only disableSlide true, one entry is added. With all flags false, the object
     * comes back as given, or as an empty new object when null was passed.
     */
    private static JSONObject writeStyleControl(SplashStyleControl splashStyleControl, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (splashStyleControl.disableShake) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85),
                    splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils.putValue(result,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192),
                    splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils.putValue(result,
                    StringDecoder.decode(new byte[]{}, 215),
                    splashStyleControl.disableSlide);
        }
        return result;
    }
}
