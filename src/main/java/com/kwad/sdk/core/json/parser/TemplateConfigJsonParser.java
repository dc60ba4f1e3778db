/*
 * Reads and writes the three string fields of a TemplateConfig: h5Url, h5Version and h5Checksum.
 * Parsing maps a missing key to the empty string through the optString default, and also clears
 * the text "null". After a non-null parse, therefore, none of the three fields is null.
 * Serialising writes a field only when it is non-null and non-empty, so a value that parsed as
 * empty is left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TemplateConfigJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject json) {
        parseFields((TemplateConfig) jsonmodel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject json) {
        return buildJson((TemplateConfig) jsonmodel, json);
    }

    private static void parseFields(TemplateConfig templateconfig, JSONObject json) {
        if (json != null) {
            ((TemplateConfig) templateconfig).h5Url = json.optString(StringDecoder.decode(new byte[]{}, 58));
            // JSONObject.NULL.toString() is "null". The comparison is on the string value, so a
            // genuine "null" string from the payload is cleared as well.
            String str = JSONObject.NULL.toString();
            if (str.equals(((TemplateConfig) templateconfig).h5Url)) {
                ((TemplateConfig) templateconfig).h5Url = "";
            }
            ((TemplateConfig) templateconfig).h5Version = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96));
            str = JSONObject.NULL.toString();
            if (str.equals(((TemplateConfig) templateconfig).h5Version)) {
                ((TemplateConfig) templateconfig).h5Version = "";
            }
            ((TemplateConfig) templateconfig).h5Checksum = json.optString(StringDecoder.decode(new byte[]{}, 230));
            str = JSONObject.NULL.toString();
            if (str.equals(((TemplateConfig) templateconfig).h5Checksum)) {
                ((TemplateConfig) templateconfig).h5Checksum = "";
            }
        }
    }

    private static JSONObject buildJson(TemplateConfig templateconfig, JSONObject json) {
        // Passing an existing object adds fields into it and returns that same instance.
        if (json == null) {
            json = new JSONObject();
        }
        String str ;
        str = ((TemplateConfig) templateconfig).h5Url;
        // The null test must come first, because equals on a null field would throw
        // NullPointerException.
        if ((str != null) && (!((TemplateConfig) templateconfig).h5Url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 160), ((TemplateConfig) templateconfig).h5Url);
        }
        str = ((TemplateConfig) templateconfig).h5Version;
        if ((str != null) && (!((TemplateConfig) templateconfig).h5Version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 223), ((TemplateConfig) templateconfig).h5Version);
        }
        str = ((TemplateConfig) templateconfig).h5Checksum;
        if ((str != null) && (!((TemplateConfig) templateconfig).h5Checksum.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 115), ((TemplateConfig) templateconfig).h5Checksum);
        }
        return json;
    }
}
