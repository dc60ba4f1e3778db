/*
 * Serializes a TemplateEventBuilder's status, url, title and subtitle to and from a JSONObject,
 * with the JsonConverter methods casting the generic model and delegating to static helpers.
 * Reading takes an int and three strings and turns a JSON null into an empty string. Writing skips
 * a zero status and any null or empty string, so the object carries only fields that hold a value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.f.TemplateEventBuilder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TemplateEventBuilder)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TemplateEventBuilder)jsonModel, json);
    }

    private static void readFromJson(TemplateEventBuilder builder, JSONObject json) {
        // With a null object the builder keeps whatever values it already had.
        if (json == null) {
            return;
        }
        builder.status = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 223));
        // optString returns an empty string when the entry is absent, so url is never null after a
        // non-null parse.
        builder.url = json.optString(StringDecoder.decode(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(builder.url)) {
            builder.url = "";
        }
        builder.title = json.optString(Base64Decryptor.decrypt(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(builder.title)) {
            builder.title = "";
        }
        builder.subtitle = json.optString(StringDecoder.decode(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(builder.subtitle)) {
            builder.subtitle = "";
        }
    }

    private static JSONObject writeToJson(TemplateEventBuilder builder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = builder.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 168), status);
        }
        String url = builder.url;
        // The null check comes first so equals is never called on null; whitespace-only text is
        // not empty and is still written.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 218), builder.url);
        }
        String title = builder.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 217), builder.title);
        }
        String subtitle = builder.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 147), builder.subtitle);
        }
        return json;
    }
}
