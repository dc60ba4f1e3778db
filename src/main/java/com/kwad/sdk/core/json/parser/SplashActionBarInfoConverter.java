/*
 * Converts an AdMatrixInfo.SplashActionBarInfo, a title string plus a nested DownloadTexts model,
 * to and from a JSONObject. The title is handled like the other string fields in this package,
 * with "null" mapped to "" on input and empty values omitted on output. The nested object is
 * parsed by DownloadTexts itself and written back through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SplashActionBarInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSplashActionBarInfoJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, jsonObject);
    }

    private static void parseSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        splashActionBarInfo.title = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // A fresh DownloadTexts replaces any earlier one on every non-null parse, even when the
        // nested key is absent. In that case optJSONObject hands null to its parseJson.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(jSONObject.optJSONObject(decodeBase64Decrypt(new byte[]{}, 16)));
    }

    private static JSONObject buildSplashActionBarInfoJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = splashActionBarInfo.title;
        // An empty or null title is omitted. The nested model below is passed to putJsonModel
        // without such a check.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 224), splashActionBarInfo.title);
        }
        JsonUtils.putJsonModel(jSONObject, decode(new byte[]{}, 58), splashActionBarInfo.downloadTexts);
        return jSONObject;
    }
}
