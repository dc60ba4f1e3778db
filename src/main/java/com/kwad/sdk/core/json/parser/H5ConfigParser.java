/*
 * Copies an ad's H5Config between JSON and the model. Parsing reads three ints, a string and a
 * boolean, and serializing writes back only values that differ from their defaults. Both entry
 * points cast the JsonModel to AdInfo.H5Config before delegating, and the keys come from
 * Base64Decryptor or StringDecoder on each call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class H5ConfigParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseH5Config((AdInfo.H5Config)model,object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toH5ConfigJson((AdInfo.H5Config) model, object);
    }

    private static void parseH5Config(AdInfo.H5Config h5Config, JSONObject json) {
        // A null source leaves every field unchanged, while missing keys fall to the opt*
        // defaults: 0 for ints, empty text and false.
        if (json == null) {
            return;
        }
        h5Config.apiMisTouch = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 101));
        h5Config.apiAdTag = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 125));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(new byte[]{}, 6));
        h5Config.tagTip = json.optString(Base64Decryptor.decrypt(new byte[]{}, 39));
        // optString turns a JSON null into the text "null", so that text is mapped back to empty.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(Base64Decryptor.decrypt(new byte[]{}, 232));
    }

    private static JSONObject toH5ConfigJson(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero, empty and false values are skipped, so a default field leaves its key absent and
        // parsing it later yields the same default.
        if (h5Config.apiMisTouch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 53), h5Config.apiMisTouch);
        }
        if (h5Config.apiAdTag != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 101), h5Config.apiAdTag);
        }
        if (h5Config.apiBreathLamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 61), h5Config.apiBreathLamp);
        }
        if (h5Config.tagTip != null && !h5Config.tagTip.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 29), h5Config.tagTip);
        }
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 248), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
