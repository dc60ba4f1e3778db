/*
 * Maps a splash local-info model's start time and show type to and from JSON. Reading takes a long
 * and an int. Writing adds each value only when it is non-zero, so zero acts as unset and is never
 * written out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class SplashLocalInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readLocalInfo((SplashLocalInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeLocalInfo((SplashLocalInfo) jsonModel, jsonObject);
    }

    /**
     * optLong and optInt return 0 for absent or unparsable keys, which matches the zero that the
     * writer treats as unset.
     */
    private static void readLocalInfo(SplashLocalInfo splashLocalInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashLocalInfo.startTime =
                    jsonObject.optLong(StringDecoder.decode(new byte[]{}, 150));
            splashLocalInfo.showType =
                    jsonObject.optInt(StringDecoder.decode(new byte[]{}, 236));
        }
    }

    /**
     * Example: startTime 0 and showType 2 add only the show-type entry. If both are zero, the
     * input object comes back with nothing added, or as a new empty object when null was passed.
     */
    private static JSONObject writeLocalInfo(SplashLocalInfo splashLocalInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (splashLocalInfo.startTime != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decode(new byte[]{}, 217),
                    splashLocalInfo.startTime);
        }
        if (splashLocalInfo.showType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decode(new byte[]{}, 24),
                    splashLocalInfo.showType);
        }
        return result;
    }
}
