/*
 * Converts an interstitial card model between JSON and AdMatrixInfo.InterstitialCardInfo, handing
 * the two nested objects to their own models' parseJson. The public methods cast the generic model
 * and pass it to the static helpers. Unlike the flat parsers beside it, serializing writes every
 * field with no default check.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.InterstitialCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdMatrixInfo.InterstitialCardInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each parse replaces both nested models with new instances, so data from earlier parses
        // is dropped even when the nested key is absent and optJSONObject yields null.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180)));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 78)));
        // The fallback is built with Boolean(String), which is true only when the decoded text
        // equals "true" ignoring case; any other text gives false.
        interstitialCardInfo.closeAfterClick = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 187), new Boolean(StringDecoder.decode(new byte[]{}, 204)).booleanValue());
    }

    private static JSONObject toJsonFields(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170), interstitialCardInfo.interactionInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 59), interstitialCardInfo.cycleAggregateInfo);
        JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118), interstitialCardInfo.closeAfterClick);
        return jsonObject;
    }
}
