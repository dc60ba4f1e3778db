/*
 * Copies the six load and download status fields of an AdStatusInfo to and from a JSONObject, each
 * under a key produced at run time by a decoder call. parseJson and toJson are the JsonConverter
 * entry points, and each casts the model before handing it to a private static worker. On output,
 * fields holding their default value are left out, and on input a missing key reads back as that
 * same default.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class AdStatusInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast means any JsonModel that is not an AdStatusInfo fails here with
		// ClassCastException.
		parseFields((AdStatusInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((AdStatusInfo) jsonModel, jSONObject);
	}

	private static void parseFields(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
		// A null object leaves every field as it was; otherwise all six fields are overwritten,
		// and a missing key gives false or 0 from the opt getters.
		if (jSONObject != null) {
			adStatusInfo.loadFromCache = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233));
			adStatusInfo.loadDataTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 238));
			adStatusInfo.downloadFinishTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 178));
			adStatusInfo.downloadType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 238));
			adStatusInfo.downloadSize = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 90));
			adStatusInfo.downloadStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 231));
		}
	}

	private static JSONObject toJsonFields(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
		// A null target is swapped for a fresh object, so the result is never null.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}

		// Each field is written only when it differs from false or 0; for example, a downloadSize
		// of 0 is omitted and parseFields reads it back as 0.
		if (adStatusInfo.loadFromCache) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 47), adStatusInfo.loadFromCache);
		}

		if (adStatusInfo.loadDataTime != 0L) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107), adStatusInfo.loadDataTime);
		}

		if (adStatusInfo.downloadFinishTime != 0L) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187), adStatusInfo.downloadFinishTime);
		}

		if (adStatusInfo.downloadType != 0) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193), adStatusInfo.downloadType);
		}

		if (adStatusInfo.downloadSize != 0L) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 80), adStatusInfo.downloadSize);
		}

		if (adStatusInfo.downloadStatus != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 75), adStatusInfo.downloadStatus);
		}

		return jSONObject;
	}
}
