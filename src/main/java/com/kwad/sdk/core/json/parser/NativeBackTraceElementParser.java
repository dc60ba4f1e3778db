/*
 * Copies one native stack frame, a build id string and a pc string, between the crash message
 * model and a JSONObject. Parsing turns absent or JSON-null values into empty strings. Building
 * leaves out null or empty strings, so an empty value comes back from a round trip as an absent
 * key. The public methods cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NativeBackTraceElementParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.sdk.crash.message.NativeBackTraceElement) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.sdk.crash.message.NativeBackTraceElement) jsonHelper, json);
    }

    private static void parseFields(com.kwad.sdk.crash.message.NativeBackTraceElement nativeBackTraceElement, JSONObject json)
    {
        // A null object leaves both strings unchanged.
        if (json == null)
            return;
        // optString yields the text "null" for a JSON null; store it as empty
        nativeBackTraceElement.mBuildId = json.optString(Base64Decryptor.decrypt(new byte[]{}, 197));
        // A string value that literally equals the text of JSONObject.NULL is cleared as well,
        // since after optString it cannot be told apart from a JSON null.
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mBuildId))
            nativeBackTraceElement.mBuildId = "";
        nativeBackTraceElement.mPc = json.optString(StringDecoder.decode(new byte[]{}, 36));
        // The same rule applies to pc: a frame sent with pc set to JSON null ends up with pc as
        // "", and buildJson then leaves it out.
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mPc))
            nativeBackTraceElement.mPc = "";
    }

    private static JSONObject buildJson(com.kwad.sdk.crash.message.NativeBackTraceElement nativeBackTraceElement, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // Null and empty are both treated as unset, so a parsed empty build id is not written back
        // out.
        if ((nativeBackTraceElement.mBuildId != null) && (!nativeBackTraceElement.mBuildId.equals("")))
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 182), nativeBackTraceElement.mBuildId);
        if ((nativeBackTraceElement.mPc != null) && (!nativeBackTraceElement.mPc.equals("")))
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 140), nativeBackTraceElement.mPc);
        return json;
    }
}
