/*
 * Maps native-ad extra data made of one shake flag and two int live settings. Reading copies them
 * with optBoolean and optInt, defaulting to false and 0. Writing includes only a true flag and
 * non-zero ints, on the caller's JSONObject or a new one. parseJson and toJson cast and delegate
 * to the static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NativeAdExtraDataJsonAdapter implements JsonConverter {

    /**
     * A null object returns early. Otherwise all three fields are overwritten, so missing keys
     * reset them to false or 0.
     */
    private static void doReadFromJSON(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240));
        // Both live values use optInt, so a non-numeric entry reads as 0, the same as an absent
        // key.
        nativeAdExtraDataImpl.showLiveStatus = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195));
        nativeAdExtraDataImpl.showLiveStyle = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136));
    }

    /**
     * Returns the supplied object after adding keys, or a new object when null was given.
     */
    private static JSONObject doWriteToJSON(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean enableShake = nativeAdExtraDataImpl.enableShake;
        if (enableShake) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), enableShake);
        }
        int showLiveStatus = nativeAdExtraDataImpl.showLiveStatus;
        // Non-zero values are written as is. For example, showLiveStatus 0 adds nothing and 2 adds
        // the key with 2.
        if (showLiveStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 78), showLiveStatus);
        }
        int showLiveStyle = nativeAdExtraDataImpl.showLiveStyle;
        if (showLiveStyle != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243), showLiveStyle);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Requires a NativeAdExtraDataImpl; other models make the cast throw ClassCastException.
        doReadFromJSON((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }
}
