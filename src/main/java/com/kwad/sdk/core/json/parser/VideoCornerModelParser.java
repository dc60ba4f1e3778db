/*
 * Converts the four corner values of a KSAdJSCornerModel, top-left, top-right, bottom-right and
 * bottom-left, between the model and JSON via JsonConverter. parseJson and toJson cast the nested
 * model type and delegate to private helpers. Corners are doubles read with optDouble, and each is
 * written only when it differs from 0.0. Unlike the int and long fields in sibling parsers, a
 * missing corner does not read back as zero, which affects what toJson emits.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class VideoCornerModelParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jsonObject);
    }

    private static void parseFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble without a fallback returns NaN, not 0, when the key is missing or not numeric,
        // so an absent corner becomes NaN.
        data.topLeft = jsonObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{},211));
        data.topRight = jsonObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{},217));
        data.bottomRight = jsonObject.optDouble(StringDecoder.decode(new byte[]{},148));
        data.bottomLeft = jsonObject.optDouble(StringDecoder.decode(new byte[]{},192));
    }

    private static JSONObject toJsonFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // NaN != 0.0 is true, so a corner read from a missing key passes this test and goes to
        // putValue. Only an explicit 0.0 is skipped.
        if (data.topLeft != 0.0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 47), data.topLeft);
        }
        if (data.topRight != 0.0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 21), data.topRight);
        }
        if (data.bottomRight != 0.0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), data.bottomRight);
        }
        if (data.bottomLeft != 0.0) {
            // The check is per corner, so a model with only some rounded corners writes only those
            // keys.
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 168), data.bottomLeft);
        }
        return jsonObject;
    }
}
