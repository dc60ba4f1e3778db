/*
 * Converts an IntPairConfig holding two integers, first and second, to and from JSON. Both values
 * are always written, and on read each one falls back to a default parsed from a decoded string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.KeyConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import org.json.JSONObject;

public final class IntPairConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readConfigItem((KeyConfigItem.IntPairConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeConfigItem((KeyConfigItem.IntPairConfig) jsonModel, json);
    }

    private static JSONObject writeConfigItem(KeyConfigItem.IntPairConfig intPairConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // There is no zero check here, so a value of 0 is written explicitly.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 114), intPairConfig.first);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 255), intPairConfig.second);
        return json;
    }

    private static void readConfigItem(KeyConfigItem.IntPairConfig intPairConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both defaults come from the identical decode call, so first and second share one
        // default. new Integer runs even when the key exists, and it throws NumberFormatException
        // if the decoded text is not an integer.
        intPairConfig.first = json.optInt(StringDecoder.decode(new byte[]{}, 128),
                new Integer(StringDecoder.decode(new byte[]{}, 239)).intValue());
        intPairConfig.second = json.optInt(StringDecoder.decode(new byte[]{}, 21),
                new Integer(StringDecoder.decode(new byte[]{}, 239)).intValue());
    }
}
