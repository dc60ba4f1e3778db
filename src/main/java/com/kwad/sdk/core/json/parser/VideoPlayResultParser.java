/*
 * Converts VideoPlayResult to and from JSON through two static helpers, reached by casting in
 * parseJson and toJson. Reading takes an int code, three strings and three long identifiers,
 * turning a JSON null string into "". Writing omits any field equal to 0, null or "". Every key is
 * the result of a decoder call made where it is used.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.monitor.report.VideoPlayResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class VideoPlayResultParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel o, JSONObject json) {
		// Any model other than VideoPlayResult causes a ClassCastException here.
		parsePlayResult((VideoPlayResult) o, json);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return buildPlayResultJson((VideoPlayResult) o, json);
	}

	/**
	 * A null jsonObject leaves videoPlayResult as it was; otherwise all seven fields are replaced.
	 */
	private static void parsePlayResult(VideoPlayResult videoPlayResult, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		videoPlayResult.code = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29));
		videoPlayResult.msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, 52));
		// a JSON null is read back as the text "null"; store it as empty
		if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
			videoPlayResult.msg = "";
		}
		videoPlayResult.videoUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45));
		if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
			videoPlayResult.videoUrl = "";
		}
		// optLong returns 0 for a missing key and truncates a fractional number, so 12.9 becomes
		// 12.
		videoPlayResult.llsid = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 218));
		videoPlayResult.creativeId = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154));
		videoPlayResult.extraId = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 155));
		videoPlayResult.extraInfo = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
		if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
			videoPlayResult.extraInfo = "";
		}
	}

	/**
	 * The supplied object is filled in place and returned, or a new one is created when it is
	 * null.
	 */
	private static JSONObject buildPlayResultJson(VideoPlayResult videoPlayResult,
												  JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Zero and empty values are left out. For example, with code 0, msg "" and llsid 5, of
		// those three fields only the llsid entry is written.
		if (videoPlayResult.code != 0) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223), videoPlayResult.code);
		}
		if (videoPlayResult.msg != null && !videoPlayResult.msg.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 76), videoPlayResult.msg);
		}
		if (videoPlayResult.videoUrl != null && !videoPlayResult.videoUrl.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 125), videoPlayResult.videoUrl);
		}
		if (videoPlayResult.llsid != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 7), videoPlayResult.llsid);
		}
		if (videoPlayResult.creativeId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 144), videoPlayResult.creativeId);
		}
		if (videoPlayResult.extraId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 244), videoPlayResult.extraId);
		}
		if (videoPlayResult.extraInfo != null && !videoPlayResult.extraInfo.equals("")) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196), videoPlayResult.extraInfo);
		}
		return jsonObject;
	}
}
