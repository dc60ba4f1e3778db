/*
 * Maps the timeout field of a splash play-card model to and from JSON. Unlike the converters that
 * skip defaults, it reads with an explicit fallback value and writes the timeout unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashPlayCardTkInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readPlayCardTk((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writePlayCardTk((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    private static void readPlayCardTk(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // The fallback is a decoded string parsed by new Integer(String), which throws
            // NumberFormatException if the text is not a valid integer. The fallback is evaluated
            // on every non-null read, even when the key is present.
            splashPlayCardTKInfo.tkTimeout =
                    jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223), new Integer(
                            StringDecoder.decode(new byte[]{}, 27)).intValue());
        }
    }

    /**
     * There is no zero check here, so a timeout of 0 is still written. The result is the caller's
     * object, or a fresh one when it is null.
     */
    private static JSONObject writePlayCardTk(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jsonObject) {
        JSONObject result;
        if (jsonObject == null) {
            result = new JSONObject();
        } else {
            result = jsonObject;
        }
        JsonUtils.putValue(result,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203),
                splashPlayCardTKInfo.tkTimeout);
        return result;
    }
}
