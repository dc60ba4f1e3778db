/*
 * Converts a CommercialPage to and from a JSONObject, carrying its pageId and pageName strings.
 * Parsing normalizes a missing key or a JSON null value to "". Serializing writes a string only
 * when it is non-null and non-empty, into the supplied object or a new one, and returns that
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.e.CommercialPage;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CommercialPageConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((CommercialPage) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((CommercialPage) json, jsonObj);
    }

    private static void parseFields(CommercialPage obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // A JSON null value reaches optString as the text "null", which is replaced with "" on the
        // next line. A genuine "null" string is treated the same way.
        obj.pageId = json.optString(StringDecoder.decode(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(obj.pageId)) {
            obj.pageId = "";
        }
        obj.pageName = json.optString(StringDecoder.decode(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(obj.pageName)) {
            obj.pageName = "";
        }

    }

    private static JSONObject toJsonFields(CommercialPage obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty pageId is skipped, so pages parsed from objects without these keys serialize to
        // no entries.
        if (obj.pageId != null && !obj.pageId.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), obj.pageId);
        }
        if (obj.pageName != null && !obj.pageName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193), obj.pageName);
        }

        return json;
    }
}
