/*
 * Converts the int height field of a TachikomaViewInfo to and from JSON through the JsonConverter
 * interface; no other field of the model is read or written here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebViewSizeParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        readFields((TachikomaViewInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((TachikomaViewInfo) jsonModel, object);
    }

    private static void readFields(TachikomaViewInfo tachikomaViewInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value is not numeric.
        tachikomaViewInfo.height = object.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31));
    }

    private static JSONObject writeFields(TachikomaViewInfo tachikomaViewInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A height of 0 is omitted; any other value, negative included, is written under the
        // decoded key, and the same object is returned.
        if (tachikomaViewInfo.height != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), tachikomaViewInfo.height);
        }
        return object;
    }
}
