/*
 * Maps a BlockEvent model to and from JSON: readFields copies block timings, the activity and
 * process names and a list of stack samples out of a JSONObject, and writeFields builds or extends
 * one from the model and returns it. Each nested sample is parsed by its own
 * StackSample.parseJson, while writing hands the whole list to JsonUtils.putValue. Keys are
 * produced at run time by the decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        readFields((BlockEvent) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((BlockEvent) jsonModel, object);
    }

    private static void readFields(BlockEvent blockEvent, JSONObject object) {
        if (object == null) {
            return;
        }
        blockEvent.blockDuration = object.optLong(StringDecoder.decode(new byte[]{}, 181));
        // The default text is parsed with Long.valueOf on every call, before optLong looks at the
        // key, so it must be a valid decimal long or NumberFormatException is thrown even when the
        // key is present.
        blockEvent.blockTimeThreshold = object.optLong(StringDecoder.decode(new byte[]{}, 192), Long.valueOf(StringDecoder.decode(new byte[]{}, 163)).longValue());
        blockEvent.blockLoopInterval = object.optLong(StringDecoder.decode(new byte[]{}, 253), Long.valueOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229)).longValue());
        blockEvent.calcBlockOverhead = object.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26));
        blockEvent.currentActivity = object.optString(StringDecoder.decode(new byte[]{}, 17));
        // A JSON null can come back from optString as the text of JSONObject.NULL; replacing it
        // makes null, missing and empty all read as the empty string.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = object.optString(StringDecoder.decode(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is replaced before reading, so samples from an earlier parse never carry over
        // and an absent array leaves it empty.
        blockEvent.stackTraceSample = new ArrayList<BlockEvent.StackSample>();
        JSONArray samplesArray = object.optJSONArray(StringDecoder.decode(new byte[]{}, 219));
        if (samplesArray != null) {
            for (int i = 0; i < samplesArray.length(); i++) {
                BlockEvent.StackSample sample = new BlockEvent.StackSample();
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed on as is; one sample is added per index, so the list length matches the
                // array length.
                sample.parseJson(samplesArray.optJSONObject(i));
                blockEvent.stackTraceSample.add(sample);
            }
        }
    }

    private static JSONObject writeFields(BlockEvent blockEvent, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 119), blockEvent.blockDuration);
        }
        // Unlike the other numbers, these two are written even when zero, because readFields falls
        // back to a decoded default rather than 0 when their key is missing.
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 243), blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 75), blockEvent.calcBlockOverhead);
        }
        String currentActivity = blockEvent.currentActivity;
        // Null and empty strings produce no key, mirroring how the reader turns null and missing
        // values into the empty string.
        if (currentActivity != null && !currentActivity.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 32), blockEvent.currentActivity);
        }
        String processName = blockEvent.processName;
        if (processName != null && !processName.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 101), blockEvent.processName);
        }
        // The sample list goes to putValue without a null or empty check.
        JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248), blockEvent.stackTraceSample);
        return object;
    }
}
