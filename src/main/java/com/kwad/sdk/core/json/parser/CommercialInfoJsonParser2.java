/*
 * Converts a CommercialInfo model to and from JSON: two integer status fields and three text
 * fields. parseJson fills them from the object, returning early on null and mapping JSON null text
 * to "". toJson writes only nonzero ints and non-empty strings, creating the object when none is
 * given. Keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CommercialInfoJsonParser2 implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // Passing a model other than CommercialInfo fails here with ClassCastException.
        parseFields((CommercialInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return writeFields((CommercialInfo)jsonmodel, jsonobject);
    }

    private static void parseFields(CommercialInfo commercialinfo, JSONObject jsonobject)
    {
        // A null object leaves the model unchanged rather than clearing its fields.
        if(jsonobject == null)
        {
            return;
        }
        // status and resultCode default to 0 when the key is missing or not numeric.
        commercialinfo.status = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 162));
        commercialinfo.resultCode = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123));
        commercialinfo.url = jsonobject.optString(StringDecoder.decode(new byte[]{}, 196));
        // optString yields "null" for a JSON null value, and this check maps that result, and the
        // literal string "null", to "".
        if(JSONObject.NULL.toString().equals(commercialinfo.url))
        {
            commercialinfo.url = "";
        }
        commercialinfo.title = jsonobject.optString(StringDecoder.decode(new byte[]{}, 194));
        if(JSONObject.NULL.toString().equals(commercialinfo.title))
        {
            commercialinfo.title = "";
        }
        commercialinfo.desc = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227));
        if(JSONObject.NULL.toString().equals(commercialinfo.desc))
        {
            commercialinfo.desc = "";
        }
    }

    /**
     * Builds or extends the output object. Fields equal to the parse defaults are left out, so the
     * result holds only set values.
     */
    private static JSONObject writeFields(CommercialInfo commercialinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        // A zero status or resultCode is not written. For example, status 0 with resultCode 5
        // produces a single entry.
        if(commercialinfo.status != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 150), commercialinfo.status);
        }
        if(commercialinfo.resultCode != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 23), commercialinfo.resultCode);
        }
        // The text fields are written only when non-null and non-empty, matching the "" that
        // parsing gives for absent or null keys.
        if(commercialinfo.url != null && !commercialinfo.url.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 3), commercialinfo.url);
        }
        if(commercialinfo.title != null && !commercialinfo.title.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 67), commercialinfo.title);
        }
        if(commercialinfo.desc != null && !commercialinfo.desc.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 151), commercialinfo.desc);
        }
        return jsonobject;
    }
}
