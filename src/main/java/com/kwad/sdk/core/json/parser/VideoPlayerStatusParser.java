/*
 * Converts VideoPlayerStatus to and from JSON by casting in the interface methods and delegating
 * to two static helpers, which handle an int type and an int behavior. The behavior falls back to
 * a decoded number when absent and is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class VideoPlayerStatusParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel o, JSONObject json) {
		// A ClassCastException results for any other model.
		parseStatus((VideoPlayerStatus) o, json);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return buildStatusJson((VideoPlayerStatus) o, json);
	}

	private static void parseStatus(VideoPlayerStatus videoPlayerStatus, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		videoPlayerStatus.mVideoPlayerType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 65));
		// The fallback is built with new Integer from a decoded string, which throws
		// NumberFormatException if that string is not an integer. It is evaluated even when the
		// key exists.
		videoPlayerStatus.mVideoPlayerBehavior = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17)));
	}

	private static JSONObject buildStatusJson(VideoPlayerStatus videoPlayerStatus,
											  JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// A type of 0 is omitted, while behavior is written with no check, so the output always
		// holds at least the behavior entry.
		if (videoPlayerStatus.mVideoPlayerType != 0) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), videoPlayerStatus.mVideoPlayerType);
		}
		JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), videoPlayerStatus.mVideoPlayerBehavior);
		return jsonObject;
	}
}
