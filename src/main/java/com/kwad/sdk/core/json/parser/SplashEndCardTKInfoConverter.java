/*
 * Converts the four end-card settings of an AdMatrixInfo.SplashEndCardTKInfo, two ints and two
 * booleans, to and from a JSONObject. Unlike the other converters here, parsing supplies explicit
 * defaults for absent keys, and building writes every field, including zero and false values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SplashEndCardTKInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSplashEndCardTKInfoJson((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jsonObject);
    }

    private static void parseSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is computed on every call by parsing a decoded string with new Integer.
        // That throws NumberFormatException if the text is not a decimal integer. optInt uses the
        // fallback when the key is missing or not numeric.
        splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(decode(new byte[]{}, 249), new Integer(decodeBase64Decrypt(new byte[]{}, 233)).intValue());
        splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(decode(new byte[]{}, 60), new Integer(decodeBase64Decrypt(new byte[]{}, 236)).intValue());
        // new Boolean(String) yields true only for the text "true" in any letter case, and false
        // otherwise. optBoolean falls back to that value when the key is absent or cannot be read
        // as a boolean.
        splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(decodeBase64Decrypt(new byte[]{}, 109), new Boolean(decodeBase64Decrypt(new byte[]{}, 94)).booleanValue());
        splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(decodeBase64Decrypt(new byte[]{}, 29), new Boolean(decodeBase64Decrypt(new byte[]{}, 218)).booleanValue());
    }

    private static JSONObject buildSplashEndCardTKInfoJson(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // All four values are written unconditionally, so the output always carries these keys
        // even when the counts are 0 or the flags are false.
        JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 9), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 241), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 135), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(jSONObject, decode(new byte[]{}, 43), splashEndCardTKInfo.endCardShowCountDown);
        return jSONObject;
    }
}
