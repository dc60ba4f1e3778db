/*
 * Converts a TachikomaResult to and from a JSONObject. parseJson and toJson cast the model and
 * hand it to two static helpers: one reads four fields with opt getters, and the other writes the
 * set ones back. Each key is a string produced by a decoder call at the point of use, and the
 * reading and writing sides make separate calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaResultParser2 implements JsonConverter {
	@Override
	public final void parseJson(JsonModel o, JSONObject json) {
		// The cast throws ClassCastException if any other JsonModel is passed.
		parseResult((TachikomaResult) o, json);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return buildResultJson((TachikomaResult) o, json);
	}

	/**
	 * A null object leaves every field of result unchanged. Otherwise each of the four fields is
	 * overwritten, and a missing key gives 0 or "".
	 */
	private static void parseResult(TachikomaResult result, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		result.resultData = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225));
		// a JSON null is read back as the text "null"; store it as empty
		if (JSONObject.NULL.toString().equals(result.resultData)) {
			result.resultData = "";
		}
		result.errorCode = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202));
		result.errorReason = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171));
		if (JSONObject.NULL.toString().equals(result.errorReason)) {
			result.errorReason = "";
		}
		result.resultType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252));
	}

	/**
	 * When the caller passes an object, entries are added to it and that same instance is
	 * returned. Fields holding 0, null or "" are left out, so with errorCode 0, errorReason "" and
	 * resultType 3, only the resultData key (if set) and the resultType entry are written.
	 */
	private static JSONObject buildResultJson(TachikomaResult result, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (result.resultData != null && !result.resultData.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 125), result.resultData);
		}
		if (result.errorCode != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 113), result.errorCode);
		}
		if (result.errorReason != null && !result.errorReason.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 179), result.errorReason);
		}
		if (result.resultType != 0) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129), result.resultType);
		}
		return jsonObject;
	}
}
