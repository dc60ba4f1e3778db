/*
 * Converts one stack record of a block event between model fields and JSON. Parsing reads five
 * values with defaults of 0, false or an empty string. Serializing writes back only values that
 * differ from those defaults, except the repeat count, which is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BlockEventConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((BlockEvent.StackRecord) jsonModel, jsonObject);
    }

    private static void parseFields(BlockEvent.StackRecord record, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        record.startTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251));
        // Unlike the other fields, a missing repeat count falls back to the decoded string parsed
        // as an int rather than to 0; a non-numeric string makes new Integer throw
        // NumberFormatException.
        record.repeatCount = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222)).intValue());
        record.mainThread = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 100));
        record.stackTrace = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));
        // optString returns a JSON null as the text "null", so that text is mapped to an empty
        // string; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(record.stackTrace)) {
            record.stackTrace = "";
        }
        record.duration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 89));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((BlockEvent.StackRecord) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(BlockEvent.StackRecord record, JSONObject jsonObject) {
        BlockEvent.StackRecord model = record;
        JSONObject output = jsonObject;
        if (output == null) {
            output = new JSONObject();
        }
        if (model.startTime != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 122), model.startTime);
        }
        // Written even when 0, since omitting the key would make parsing fall back to the decoded
        // default instead.
        JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 43), model.repeatCount);
        if (model.mainThread) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 247), model.mainThread);
        }
        if (!(model.stackTrace == null || model.stackTrace.equals(""))) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), model.stackTrace);
        }
        if (model.duration != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), model.duration);
        }
        return output;
    }
}
