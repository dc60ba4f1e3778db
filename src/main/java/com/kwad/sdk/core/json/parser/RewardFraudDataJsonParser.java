/*
 * Stores the single nested fraud-data model of FraudVerifyJsHandler.FraudVerifyParams. Parsing
 * creates a new RewardFraudVerifyRespInfo.FraudDataInfo and lets it parse the nested object.
 * Serialising attaches that model through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.FraudVerifyJsHandler;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardFraudDataJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject json) {
        parseFields((FraudVerifyJsHandler.FraudVerifyParams) jsonmodel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject json) {
        return buildJson((FraudVerifyJsHandler.FraudVerifyParams) jsonmodel, json);
    }

    private static void parseFields(FraudVerifyJsHandler.FraudVerifyParams fraudverifyparams, JSONObject json) {
        if (json != null) {
            // A new instance replaces any earlier one whenever the outer object is non-null, even
            // when the nested key is absent. In that case optJSONObject passes null to the inner
            // parseJson.
            fraudverifyparams.fraudInfo = new RewardFraudVerifyRespInfo.FraudDataInfo();
            fraudverifyparams.fraudInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67)));
        }
    }

    private static JSONObject buildJson(FraudVerifyJsHandler.FraudVerifyParams fraudverifyparams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No emptiness check is made here. What happens with a null fraudInfo is decided inside
        // putModel.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 165), ((FraudVerifyJsHandler.FraudVerifyParams) fraudverifyparams).fraudInfo);
        return json;
    }
}
