/*
 * Converts a StatusInfo.SplashAdInfo, holding a daily show count and a nested SplashStyleControl,
 * to and from a JSONObject. The count is read with optInt and written only when non-zero. The
 * nested model parses its own sub-object and is written back with JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SplashAdInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSplashAdInfo((StatusInfo.SplashAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSplashAdInfoJson((StatusInfo.SplashAdInfo) jsonModel, jsonObject);
    }

    private static void parseSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric count becomes 0, which buildSplashAdInfoJson then leaves out.
        splashAdInfo.dailyShowCount = jSONObject.optInt(decode(new byte[]{}, 246));
        // The nested control is always recreated, so after a non-null parse it is never null. This
        // holds even when the sub-object is missing and optJSONObject passes null to its
        // parseJson.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(jSONObject.optJSONObject(decodeBase64Decrypt(new byte[]{}, 231)));
    }

    private static JSONObject buildSplashAdInfoJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashAdInfo.dailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 214), splashAdInfo.dailyShowCount);
        }
        JsonUtils.putJsonModel(jSONObject, decodeBase64Decrypt(new byte[]{}, 216), splashAdInfo.splashStyleControl);
        return jSONObject;
    }
}
