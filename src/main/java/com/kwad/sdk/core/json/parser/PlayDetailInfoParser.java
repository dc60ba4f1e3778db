/*
 * Converts the play detail model, an int type plus six nested sections, to and from JSON. Parsing
 * reads the type, then builds a new instance of each section and lets that section parse its own
 * sub-object. Serialising writes the type when it is nonzero and passes every section to
 * JsonUtils.putModel. The sections do not depend on one another, so the order of the steps only
 * fixes the order in which entries are added.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdStyleInfo.PlayDetailInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the type key is missing or its value is not numeric.
        playDetailInfo.type = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56));
        
        // Each section is replaced by a new instance even when the incoming JSON lacks it; in that
        // case the child receives null from optJSONObject. A parse therefore never keeps a section
        // left over from earlier contents of the model.
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 78)));
        
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 179)));
        
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113)));
        
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43)));
        
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 227)));
        
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55)));
    }

    private static JSONObject writeFields(
            AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Type 0 is skipped, so a detail whose type is 0 produces only the section entries.
        if (playDetailInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3), playDetailInfo.type);
        }
        // Sections are written without any check, so whether a null section adds an entry depends
        // on putModel.
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), playDetailInfo.detailWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 149), playDetailInfo.detailTopToolBarInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 56), playDetailInfo.actionBarInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), playDetailInfo.patchAdInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 87), playDetailInfo.detailCommonInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121), playDetailInfo.drawAdInfo);
        return jsonObject;
    }
}
