/*
 * Reads and writes a BlockInfo model as JSON: a block key and an error message as strings, plus
 * the main-thread and fatal flags as booleans. Reading overwrites each field from the object,
 * while writing adds only non-empty strings and true flags to a new or given JSONObject and
 * returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BlockInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        readFields((BlockInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((BlockInfo) jsonModel, object);
    }

    private static void readFields(BlockInfo blockInfo, JSONObject object) {
        // With a null object nothing is assigned, so every field keeps its previous value.
        if (object == null) {
            return;
        }
        blockInfo.blockKey = object.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
        // A JSON null that optString returns as the text of JSONObject.NULL is stored as the empty
        // string, the same as a missing key.
        if (JSONObject.NULL.toString().equals(blockInfo.blockKey)) {
            blockInfo.blockKey = "";
        }
        blockInfo.errorMsg = object.optString(StringDecoder.decode(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            blockInfo.errorMsg = "";
        }
        // optBoolean gives false for a missing key or a value it cannot read as a boolean.
        blockInfo.isMainThread = object.optBoolean(StringDecoder.decode(new byte[]{}, 131));
        blockInfo.isFatal = object.optBoolean(StringDecoder.decode(new byte[]{}, 50));
    }

    private static JSONObject writeFields(BlockInfo blockInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        String blockKey = blockInfo.blockKey;
        // A null or empty key string produces no entry.
        if (blockKey != null && !blockKey.equals("")) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), blockInfo.blockKey);
        }
        String errorMsg = blockInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54), blockInfo.errorMsg);
        }
        // Only true is written; a false flag is left out, and a reader using optBoolean gets false
        // for a missing key anyway.
        if (blockInfo.isMainThread) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105), blockInfo.isMainThread);
        }
        if (blockInfo.isFatal) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8), blockInfo.isFatal);
        }
        return object;
    }
}
