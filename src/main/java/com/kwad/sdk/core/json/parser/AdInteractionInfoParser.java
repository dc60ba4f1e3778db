/*
 * Converts an ad interaction settings model, AdMatrixInfo.AdInteractionInfo, to and from a
 * JSONObject through the generic JsonConverter entry points, which cast and delegate to private
 * static workers. Scalar fields are read with opt getters. Four nested models (shake, rotate,
 * slide and splash action bar info) are created fresh and parse their own sub-objects. Serializing
 * writes the scalars, then embeds each nested model through JsonUtils.putJsonModel; all keys come
 * from run-time decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdInteractionInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseInteractionInfo((AdMatrixInfo.AdInteractionInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toInteractionJson((AdMatrixInfo.AdInteractionInfo)jsonModel, json);
    }

    /**
     * Returns early on null json and keeps all fields. Otherwise each of the four nested info
     * fields is replaced with a new instance even when its key is missing. optJSONObject yields
     * null for a missing or non-object value, and that null is passed straight to the nested
     * parseJson.
     */
    private static void parseInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = json.optInt(StringDecoder.decodeString(new byte[] {}, 9));
        // The default style, switch time and timeout fall back to numbers parsed from decoded
        // strings with Integer or Long, so a missing key takes that value rather than 0.
        adInteractionInfo.interactivityDefaultStyle = json.optInt(StringDecoder.decodeString(new byte[] {}, 145), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 189)).intValue());
        adInteractionInfo.isMediaDisable = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 31));
        adInteractionInfo.switchDefaultTime = json.optLong(StringDecoder.decodeString(new byte[] {}, 210), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 225)).longValue());
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 79)));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 172)));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 159)));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 62)));
        adInteractionInfo.tkDefaultTimeout = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 109), new Long(StringDecoder.decodeString(new byte[] {}, 211)).longValue());
    }

    /**
     * Writes into the caller's object, or a new one when it is null, and returns it. Only the
     * interactive style (when 0) and the media flag (when false) are omitted. The default style,
     * switch time and timeout are always written, since their parse fallbacks need not be zero.
     */
    private static JSONObject toInteractionJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 151), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 67), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 3), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 7), adInteractionInfo.switchDefaultTime);
        // The nested models are passed without a null check here, so a model that was never parsed
        // hands its current field values to putJsonModel unchanged.
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[] {}, 181), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[] {}, 123), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[] {}, 125), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 69), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 70), adInteractionInfo.tkDefaultTimeout);
        return json;
    }
}
