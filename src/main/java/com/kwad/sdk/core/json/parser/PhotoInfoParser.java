/*
 * Converts a photo model, which holds one string and two nested models, to and from JSON. Reading
 * fills the string with the same null-text folding used by the other converters and hands each
 * nested object to the child's own parseJson. Writing emits the string only when it is non-empty
 * and passes both children to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PhotoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PhotoInfo) jsonModel, jsonObject);
    }

    private static void readFields(PhotoInfo photoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        photoInfo.mOriginJString = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        
        // Fresh child instances are created on every parse, replacing any earlier ones, so
        // baseInfo and videoInfo are non-null afterwards. When the key is missing or its value is
        // not an object, optJSONObject hands the child null.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240)));
        
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 171)));
    }

    private static JSONObject writeFields(PhotoInfo photoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (photoInfo.mOriginJString != null &&
                !photoInfo.mOriginJString.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 129), photoInfo.mOriginJString);
        }
        // The children go out without the null-or-empty check used for the string above, so how an
        // absent child is written depends on putModel.
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 117), photoInfo.baseInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), photoInfo.videoInfo);
        return jsonObject;
    }
}
