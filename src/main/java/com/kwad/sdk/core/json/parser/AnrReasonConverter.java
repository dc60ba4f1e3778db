/*
 * Converts AnrReason crash records, which hold a tag, a short message and a long message, to and
 * from JSON. parseJson and toJson cast the generic JsonModel and delegate. readFields copies the
 * three strings and turns a JSON null into "". writeFields emits only the non-empty ones into a
 * given or new object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AnrReasonConverter implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        readFields((com.kwad.sdk.crash.model.message.AnrReason) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.sdk.crash.model.message.AnrReason) jsonmodel, jsonob);
    }

    /**
     * Returns early on a null object, leaving any previous field values in place.
     */
    private static void readFields(AnrReason anrreason, JSONObject jsonob) {
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        anrreason.mTag = jsonob.optString(TextDecoder.decode(cbyte, 150));
        // A JSON null comes back from optString as "null"; resetting it to "" means the empty
        // check in writeFields later skips this field instead of writing the text back.
        if (JSONObject.NULL.toString().equals(anrreason.mTag)) {
            anrreason.mTag = "";
        }
        cbyte = new byte[]{};
        anrreason.mShortMsg = jsonob.optString(TextDecoder.decode(cbyte, 230));
        if (JSONObject.NULL.toString().equals(anrreason.mShortMsg)) {
            anrreason.mShortMsg = "";
        }
        cbyte = new byte[]{};
        anrreason.mLongMsg = jsonob.optString(TextDecoder.decode(cbyte, 145));
        if (JSONObject.NULL.toString().equals(anrreason.mLongMsg)) {
            anrreason.mLongMsg = "";
        }
    }

    /**
     * With mTag "t" and both messages empty, the result holds just one key, because each null or
     * empty string is skipped.
     */
    private static JSONObject writeFields(AnrReason anrreason, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        if (anrreason.mTag != null && !anrreason.mTag.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), anrreason.mTag);
        }
        if (anrreason.mShortMsg != null && !anrreason.mShortMsg.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 67), anrreason.mShortMsg);
        }
        if (anrreason.mLongMsg != null && !anrreason.mLongMsg.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 195), anrreason.mLongMsg);
        }
        return jsonobject;
    }
}
