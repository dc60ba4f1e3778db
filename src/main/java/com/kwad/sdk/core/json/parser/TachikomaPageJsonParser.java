/*
 * Reads and writes a TachikomaPageHandler.PageStatus, made of a boolean success flag and an int
 * errorCode, for JsonConverter. Unlike the other parsers here, every key comes from
 * StringDecoder.decode alone.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class TachikomaPageJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException when the model is not a PageStatus.
        readFields((com.kwad.components.core.webview.tachikoma.handler.TachikomaPageHandler.PageStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.tachikoma.handler.TachikomaPageHandler.PageStatus) jsonModel, jsonObject);
    }

    /**
     * optBoolean gives false and optInt gives 0 for missing keys, so an absent entry reads the
     * same as success false with errorCode 0. A null object changes nothing.
     */
    private static void readFields(com.kwad.components.core.webview.tachikoma.handler.TachikomaPageHandler.PageStatus pageStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        pageStatus.success = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 211));
        pageStatus.errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 245));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.handler.TachikomaPageHandler.PageStatus pageStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a true success is written and false is omitted, so success false with errorCode 5
        // produces one entry holding 5.
        if (pageStatus.success) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 20), pageStatus.success);
        }
        if (pageStatus.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 236), pageStatus.errorCode);
        }
        return jsonObject;
    }
}
