/*
 * Converts a FullScreenVideoInfo model to and from a JSONObject holding its one boolean switch,
 * under a key decoded at run time. Both public methods cast the model and delegate to static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FullScreenVideoInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((FullScreenVideoInfo) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((FullScreenVideoInfo) info, json);
    }

    private static void readFields(FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        // Null input leaves the switch as it was; a present object without the key sets it to
        // false through optBoolean's default.
        if (json != null) {
            fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode(new byte[]{}, 231));
        }
    }

    private static JSONObject writeFields(FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        // A null target gets a fresh object, so the return value is never null.
        if (json == null) {
            json = new JSONObject();
        }
        // A false switch is not written, so the output carries this entry only when the switch is
        // on.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }
}
