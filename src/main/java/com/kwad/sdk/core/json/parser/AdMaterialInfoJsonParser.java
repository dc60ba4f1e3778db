/*
 * Converts an AdMaterialInfo model to and from JSON through the converter interface. Parsing reads
 * the material type and voice flag with decoded fallbacks, then reads the derivative type. It also
 * rebuilds the feature list by parsing each array entry into a new MaterialFeature. Building
 * always writes the first three fields and writes the derivative type only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not an AdMaterialInfo.
        parseMaterialInfo((com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildMaterialInfoJson((com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    private static void parseMaterialInfo(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is parsed from a decoded string by the Integer constructor. It must be a
        // valid integer, or NumberFormatException is thrown.
        adMaterialInfo.materialType = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 34), new Integer(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199)).intValue());
        // The Boolean constructor never throws. It gives true only when the decoded string equals
        // "true" ignoring case, and false otherwise.
        adMaterialInfo.videoVoice = jSONObject.optBoolean(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), new Boolean(com.text.codec.StringDecoder.decode(new byte[]{}, 208)).booleanValue());
        // The list is replaced before the array is checked. After parsing it is never null, and it
        // is empty when the array is missing or empty.
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54));
        if (optJSONArray != null) {
            // Each index adds one feature in array order; for example, an array of three entries
            // yields three features.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject returns null for an entry that is not an object. That null is
                // still passed on, and the feature is still added.
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        // optInt without a fallback gives 0 when the key is absent, and 0 is also the value the
        // builder omits.
        adMaterialInfo.derivativeMaterialType = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 99));
    }

    private static JSONObject buildMaterialInfoJson(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), adMaterialInfo.materialType);
        JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), adMaterialInfo.videoVoice);
        // The list is written as it is, even when empty.
        JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), adMaterialInfo.materialFeatureList);
        if (adMaterialInfo.derivativeMaterialType != 0) {
            JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 149), adMaterialInfo.derivativeMaterialType);
        }
        return jSONObject;
    }
}
