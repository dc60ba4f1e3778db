/*
 * Reads and writes the two button titles of a LiveReservationPlayEndInfo model as JSON, behind the
 * generic JsonConverter parseJson and toJson entry points. Reading falls back to a decoded default
 * title for each key that is absent. Writing puts both titles unconditionally: unlike the numeric
 * parsers in this package, there is no empty or zero check. Both entry points cast the model, so
 * they must receive this exact nested type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The second argument to optString is the fallback used when the key is missing, so a
        // model parsed from an object without titles still gets default text.
        data.detailBtnTitle = jsonObject.optString(StringDecoder.decode(new byte[]{},132), new String(StringDecoder.decode(new byte[]{},193)));
        data.reservationBtnTitle = jsonObject.optString(StringDecoder.decode(new byte[]{},163), new String(StringDecoder.decode(new byte[]{},80)));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both fields go to JsonUtils.putValue even when empty, so every output carries both keys.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},143), data.detailBtnTitle);
        JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},151), data.reservationBtnTitle);
        return jsonObject;
    }
}
