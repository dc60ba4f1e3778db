/*
 * Converts a crash back-trace element to and from a JSON object for the generic JsonConverter
 * interface. Both public methods cast the model to JavaBackTraceElement and hand off to private
 * static helpers. Parsing reads one string and three boolean flags. Building writes only the
 * fields that differ from their defaults. Keys come from decoder calls at run time rather than
 * from literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BackTraceElementJson implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The cast throws ClassCastException if a model of another type is passed in.
        parseElement((JavaBackTraceElement) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildElement((JavaBackTraceElement) jsonmodel, jsonobject);
    }

    /**
     * A null object leaves the element untouched. Otherwise every field is overwritten, and a
     * missing key gives optString's empty string or optBoolean's false.
     */
    private static void parseElement(JavaBackTraceElement element, JSONObject object) {
        if (object == null) {
            return;
        }

        element.mDeclaringClass = object.optString(StringDecoder.decode(new byte[]{}, 228));
        // optString returns the text "null" when the key maps to JSONObject.NULL, so that case is
        // turned into an empty string.
        if (JSONObject.NULL.toString().equals(element.mDeclaringClass)) {
            element.mDeclaringClass = "";
        }
        element.mIsTitle = object.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84));
        element.mIsCausedBy = object.optBoolean(StringDecoder.decode(new byte[]{}, 17));
        element.mIsNative = object.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97));
    }

    private static JSONObject buildElement(JavaBackTraceElement element, JSONObject object) {
        // Creating a fresh object when none is supplied lets callers pass null and still get a
        // filled result.
        if (object == null) {
            object = new JSONObject();
        }
        // A null or empty class name is skipped, which matches parsing, where absent values become
        // an empty string.
        if (element.mDeclaringClass != null && !element.mDeclaringClass.equals("")) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), element.mDeclaringClass);
        }
        // Only true flags are written. On parse, a missing key reads back as false, so a false
        // flag survives the round trip without being stored.
        if (element.mIsTitle) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), element.mIsTitle);
        }
        if (element.mIsCausedBy) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), element.mIsCausedBy);
        }
        if (element.mIsNative) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 149), element.mIsNative);
        }
        return object;
    }
}
