/*
 * Converts ExtraDataInfo, which nests an ExtraDataItem and another ExtraDataInfo, to and from
 * JSON. Scalar fields are read with opt calls and written only when non-default. The two nested
 * models are created fresh on each read and filled through their own parseJson. On write they are
 * passed to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ExtendedInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        readFields((com.kwad.sdk.model.extra.ExtraDataInfo) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.sdk.model.extra.ExtraDataInfo) jsonmodel, jsonob);
    }

    private static void readFields(com.kwad.sdk.model.extra.ExtraDataInfo extradatainfo, JSONObject jsonob) {
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        extradatainfo.key = jsonob.optString(Base64Decryptor.decodeBase64Decrypt(cbyte, 238));
        if (JSONObject.NULL.toString().equals(extradatainfo.key)) {
            extradatainfo.key = "";
        }
        cbyte = new byte[]{};
        extradatainfo.value = jsonob.optString(TextDecoder.decode(cbyte, 166));
        if (JSONObject.NULL.toString().equals(extradatainfo.value)) {
            extradatainfo.value = "";
        }
        cbyte = new byte[]{};
        // optBoolean yields false when the key is missing or not a boolean, and false is never
        // written back.
        extradatainfo.enabled = jsonob.optBoolean(TextDecoder.decode(cbyte, 158));
        cbyte = new byte[]{};
        extradatainfo.tag = jsonob.optString(TextDecoder.decode(cbyte, 7));
        if (JSONObject.NULL.toString().equals(extradatainfo.tag)) {
            extradatainfo.tag = "";
        }
        // A new ExtraDataItem replaces any previous one even when the key is absent; in that case
        // optJSONObject returns null and that null is what its parseJson receives.
        extradatainfo.dataItem = new com.kwad.sdk.model.extra.ExtraDataInfo.ExtraDataItem();
        cbyte = new byte[]{};
        extradatainfo.dataItem.parseJson(jsonob.optJSONObject(TextDecoder.decode(cbyte, 232)));
        // subInfo is replaced by a new ExtraDataInfo on every read, whether or not the JSON holds
        // a nested object for it, so no nested data from an earlier read survives.
        extradatainfo.subInfo = new com.kwad.sdk.model.extra.ExtraDataInfo();
        cbyte = new byte[]{};
        extradatainfo.subInfo.parseJson(jsonob.optJSONObject(TextDecoder.decode(cbyte, 24)));
    }

    private static JSONObject writeFields(com.kwad.sdk.model.extra.ExtraDataInfo extradatainfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        if (extradatainfo.key != null && !extradatainfo.key.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 201), extradatainfo.key);
        }
        if (extradatainfo.value != null && !extradatainfo.value.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 210), extradatainfo.value);
        }
        if (extradatainfo.enabled) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 10), extradatainfo.enabled);
        }
        if (extradatainfo.tag != null && !extradatainfo.tag.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 120), extradatainfo.tag);
        }
        // The nested models go to putJsonModel with no emptiness check here, unlike the scalar
        // fields above.
        JsonUtils.putJsonModel(jsonobject, TextDecoder.decode(new byte[]{}, 71), extradatainfo.dataItem);
        JsonUtils.putJsonModel(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128), extradatainfo.subInfo);
        return jsonobject;
    }
}
