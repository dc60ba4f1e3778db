/*
 * Copies a WebCardVideoPositionHandler.VideoPosition to and from a JSONObject: four double fields
 * for the ratios and five int fields for the margins, size and border radius. parseJson and toJson
 * cast the generic model and delegate to readFields and writeFields. Both helpers visit the fields
 * in the same order, and writeFields fills either the object passed in or a new one and returns
 * it.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class VideoPositionJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    /**
     * Returns at once on null, keeping the current field values.
     */
    private static void readFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble yields NaN, not 0, when the key is missing or the value is not numeric, so an
        // absent ratio is stored as NaN.
        videoPosition.leftMarginRation = json.optDouble(StringDecoder.decode(new byte[0], 188));
        videoPosition.topMarginRation = json.optDouble(StringDecoder.decode(new byte[0], 93));
        videoPosition.widthRation = json.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[0], 16));
        videoPosition.heightWidthRation = json.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[0], 37));
        // optInt yields 0 for a missing or non-numeric key, and a double such as 12.7 is truncated
        // to 12.
        videoPosition.leftMargin = json.optInt(StringDecoder.decode(new byte[0], 86));
        videoPosition.topMargin = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 135));
        videoPosition.width = json.optInt(StringDecoder.decode(new byte[0], 23));
        videoPosition.height = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 155));
        videoPosition.borderRadius = json.optInt(StringDecoder.decode(new byte[0], 152));
    }

    /**
     * Adds a key only for fields that differ from zero; a non-null json argument is modified in
     * place and returned.
     */
    private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // NaN compares unequal to 0.0, so a ratio left as NaN by readFields passes this check and
        // is handed to putValue.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 114), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 109), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 74), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 238), videoPosition.heightWidthRation);
        }
        // The int fields follow the same rule: a margin, size or radius of 0 is omitted.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 81), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 44), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 93), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 188), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 170), videoPosition.borderRadius);
        }
        return json;
    }
}
