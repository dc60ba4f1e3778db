package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.extra.model.ExtraDataInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedListJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject json) {
        parseFields((ExtraDataInfo.ExtraDataItem) jsonmodel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject json) {
        return buildJson((ExtraDataInfo.ExtraDataItem) jsonmodel, json);
    }

    private static void parseFields(ExtraDataInfo.ExtraDataItem extraitem, JSONObject json) {
        if (json != null) {
            ((ExtraDataInfo.ExtraDataItem) extraitem).name = json.optString(StringDecoder.decode(new byte[]{}, 207));
            if (JSONObject.NULL.toString().equals(((ExtraDataInfo.ExtraDataItem) extraitem).name)) {
                ((ExtraDataInfo.ExtraDataItem) extraitem).name = "";
            }

            ((ExtraDataInfo.ExtraDataItem) extraitem).enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, 149));
            extraitem.entries = new ArrayList<>();
            JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 109));
            if (array != null) {
                int i = 0;
                while (i < array.length()) {
                    ParsableModel entry = new ExtraDataInfo.ExtraDataEntry();
                    entry.parseJson(array.optJSONObject(i));
                    ((List) extraitem.entries).add((Object) entry);
                    ++i;
                }
            }
        }
    }

    private static JSONObject buildJson(ExtraDataInfo.ExtraDataItem extraitem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if ((((ExtraDataInfo.ExtraDataItem) extraitem).name != null) && (!((ExtraDataInfo.ExtraDataItem) extraitem).name.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40), ((ExtraDataInfo.ExtraDataItem) extraitem).name);
        }
        if (((ExtraDataInfo.ExtraDataItem) extraitem).enabled) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48), ((ExtraDataInfo.ExtraDataItem) extraitem).enabled);
        }

        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 100), (extraitem).entries);
        return json;
    }
}
