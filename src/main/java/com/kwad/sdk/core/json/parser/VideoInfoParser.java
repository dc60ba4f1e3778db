/*
 * Maps PhotoInfo.VideoInfo to and from JSON, with the interface methods casting the model and
 * delegating to a static reader and a static writer. The reader fills three text fields, a long
 * duration, three ints and four ratios. The writer emits each non-default value and emits the
 * width and height ratios with no check. Keys and the two fallback numbers come from decoder calls
 * evaluated on each use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class VideoInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel o, JSONObject json) {
		// Throws ClassCastException for any model other than PhotoInfo.VideoInfo.
		parseVideoInfo((PhotoInfo.VideoInfo) o, json);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return buildVideoInfoJson((PhotoInfo.VideoInfo) o, json);
	}

	/**
	 * Returns without touching videoInfo when jsonObject is null.
	 */
	private static void parseVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		videoInfo.videoUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36));
		// a JSON null is read back as the text "null"; store it as empty
		if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
			videoInfo.videoUrl = "";
		}
		videoInfo.manifest = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113));
		if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
			videoInfo.manifest = "";
		}
		videoInfo.firstFrame = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255));
		if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
			videoInfo.firstFrame = "";
		}
		videoInfo.duration = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172));
		videoInfo.size = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 152));
		videoInfo.width = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 44));
		videoInfo.height = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 66));
		// optDouble without a fallback returns NaN for a missing or non-numeric value, so
		// leftRatio and topRatio become NaN rather than 0 in that case.
		videoInfo.leftRatio = jsonObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61));
		videoInfo.topRatio = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 249));
		// The fallback comes from parsing a decoded string with new Double, which throws
		// NumberFormatException if that string is not a number. The string is decoded on every
		// call, even when the key is present.
		videoInfo.widthRatio = jsonObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), new Double(StringDecoder.decode(new byte[]{}, 236)));
		videoInfo.heightRatio = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 5), new Double(StringDecoder.decode(new byte[]{}, 181)));
	}

	/**
	 * Writes into the supplied object, or into a fresh one when it is null, and returns it.
	 */
	private static JSONObject buildVideoInfoJson(PhotoInfo.VideoInfo videoInfo,
												 JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 192), videoInfo.videoUrl);
		}
		if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), videoInfo.manifest);
		}
		if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), videoInfo.firstFrame);
		}
		// Zero values are treated as unset and omitted, and reading an object that lacks such a
		// key with optLong or optInt gives 0 again.
		if (videoInfo.duration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 5), videoInfo.duration);
		}
		if (videoInfo.size != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 168), videoInfo.size);
		}
		if (videoInfo.width != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 113), videoInfo.width);
		}
		if (videoInfo.height != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 239), videoInfo.height);
		}
		// NaN is not equal to 0.0, so a ratio parsed as NaN passes this check and is written.
		if (videoInfo.leftRatio != 0.0) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196), videoInfo.leftRatio);
		}
		if (videoInfo.topRatio != 0.0) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), videoInfo.topRatio);
		}
		// The width and height ratios are written with no zero check, matching the reader, which
		// gives them an explicit fallback instead of 0.
		JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), videoInfo.widthRatio);
		JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 248), videoInfo.heightRatio);
		return jsonObject;
	}
}
