/*
 * Maps an ActivityInfo model to and from a JSON object holding two integer fields. parseJson casts
 * the model and fills both ints from the object. toJson writes each int only when it is nonzero,
 * creating a new JSONObject when none is passed in. Each key comes from a decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ActivityInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // The cast throws ClassCastException if the caller passes a model that is not an
        // ActivityInfo.
        parseFields((ActivityInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return writeFields((ActivityInfo)jsonmodel, jsonobject);
    }

    /**
     * A null object returns at once and leaves the model's current values untouched, so a missing
     * JSON section does not reset fields set earlier.
     */
    private static void parseFields(ActivityInfo activityinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number.
        activityinfo.actTypeId = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));
        activityinfo.sceneTypeId = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 195));
    }

    private static JSONObject writeFields(ActivityInfo activityinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        // Zero is treated as unset and left out of the output, which matches the 0 that optInt
        // returns for an absent key.
        if(activityinfo.actTypeId != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 125), activityinfo.actTypeId);
        }
        if(activityinfo.sceneTypeId != 0)
        {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), activityinfo.sceneTypeId);
        }
        return jsonobject;
    }
}
