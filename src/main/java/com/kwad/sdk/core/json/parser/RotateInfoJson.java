/*
 * Converts an AdMatrixInfo.RotateInfo to and from a JSONObject. It reads two strings itself and
 * hands four nested objects to child models: downloadTexts and x, y and z, each a
 * RotateDegreeInfo. parseInfo replaces the child instances on each call. writeInfo hands the same
 * children to JsonUtils.putJsonModel under their keys.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link AdMatrixInfo.RotateInfo} as JSON. */
public final class RotateInfoJson implements JsonConverter {

    /**
     * Returns with info untouched for a null object. Otherwise title and subTitle are set, "" when
     * missing, and four new child models are built.
     */
    private static void parseInfo(AdMatrixInfo.RotateInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        info.title = jsonObject.optString(Base64Decryptor.decrypt(new byte[] {}, 158));
        // A JSON null comes back from optString as "null" and is cleared to "".
        if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
        }

        info.subTitle = jsonObject.optString(StringDecoder.decode(new byte[] {}, 211));
        if (JSONObject.NULL.toString().equals(info.subTitle)) {
            info.subTitle = "";
        }

        // optJSONObject yields null for a missing key or a non-object value, and that null is
        // passed straight to the child's parseJson.
        info.downloadTexts = new AdMatrixInfo.DownloadTexts();
        info.downloadTexts.parseJson(jsonObject.optJSONObject(Base64Decryptor.decrypt(new byte[] {}, 75)));
        // x, y and z each get their own new RotateDegreeInfo, so parsing never shares one instance
        // between axes.
        info.x = new AdMatrixInfo.RotateDegreeInfo();
        info.x.parseJson(jsonObject.optJSONObject(Base64Decryptor.decrypt(new byte[] {}, 167)));
        info.y = new AdMatrixInfo.RotateDegreeInfo();
        info.y.parseJson(jsonObject.optJSONObject(Base64Decryptor.decrypt(new byte[] {}, 178)));
        info.z = new AdMatrixInfo.RotateDegreeInfo();
        info.z.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, 15)));
    }

    /**
     * Returns the object it was given with keys added, or a new object if given null.
     */
    private static JSONObject writeInfo(AdMatrixInfo.RotateInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (info.title != null && !info.title.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 177), info.title);
        }
        if (info.subTitle != null && !info.subTitle.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 59), info.subTitle);
        }
        // Unlike the strings above, the four children are passed to putJsonModel with no null
        // check here.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[] {}, 135), info.downloadTexts);
        JsonUtils.putJsonModel(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 121), info.x);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[] {}, 16), info.y);
        JsonUtils.putJsonModel(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 53), info.z);

        return jsonObject;
    }

    /**
     * Casts to RotateInfo. Other JsonModel types throw ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel info, JSONObject jsonObject) {
        parseInfo((AdMatrixInfo.RotateInfo) info, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
        return writeInfo((AdMatrixInfo.RotateInfo) info, jsonObject);
    }
}
