/*
 * Converts VideoStats to and from JSON, with parseJson and toJson casting the model and calling a
 * static reader or writer. The reader takes four long timing values, an int state, a URL, three
 * long identifiers and an extra info string, replacing a JSON null string with "". The writer adds
 * only fields that differ from 0, null or "". Each key string is produced by a decoder call where
 * it is used, separately on the reading and writing sides.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.monitor.report.VideoStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class VideoStatsParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel o, JSONObject json) {
		// Throws ClassCastException when the model is not VideoStats.
		parseStats((VideoStats) o, json);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return buildStatsJson((VideoStats) o, json);
	}

	/**
	 * Returns early on null, leaving videoStats unchanged. Otherwise a missing key sets its field
	 * to 0 or "".
	 */
	private static void parseStats(VideoStats videoStats, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// optLong also accepts numeric strings and truncates fractions, so "1500" gives 1500 and
		// 1500.7 gives 1500.
		videoStats.playStartTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
		videoStats.playEndTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 214));
		videoStats.playedTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80));
		videoStats.videoDuration = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109));
		videoStats.playState = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154));
		videoStats.videoUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87));
		// a JSON null is read back as the text "null"; store it as empty
		if (JSONObject.NULL.toString().equals(videoStats.videoUrl)) {
			videoStats.videoUrl = "";
		}
		videoStats.llsid = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116));
		videoStats.creativeId = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 87));
		videoStats.extraId = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231));
		videoStats.extraInfo = jsonObject.optString(StringDecoder.decode(new byte[]{}, 99));
		if (JSONObject.NULL.toString().equals(videoStats.extraInfo)) {
			videoStats.extraInfo = "";
		}
	}

	/**
	 * Adds entries to the caller's object, creating one when it is null, and returns that same
	 * object.
	 */
	private static JSONObject buildStatsJson(VideoStats videoStats, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Zero marks an unset value. With playStartTime 0 and playEndTime 2000, only the end time
		// entry is written, and reading an object that lacks the start key gives 0 again.
		if (videoStats.playStartTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 125), videoStats.playStartTime);
		}
		if (videoStats.playEndTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 172), videoStats.playEndTime);
		}
		if (videoStats.playedTime != 0L) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), videoStats.playedTime);
		}
		if (videoStats.videoDuration != 0L) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), videoStats.videoDuration);
		}
		if (videoStats.playState != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 254), videoStats.playState);
		}
		if (videoStats.videoUrl != null && !videoStats.videoUrl.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 197), videoStats.videoUrl);
		}
		if (videoStats.llsid != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 151), videoStats.llsid);
		}
		if (videoStats.creativeId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 10), videoStats.creativeId);
		}
		if (videoStats.extraId != 0L) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203), videoStats.extraId);
		}
		// Text fields are skipped when null or "", which also drops values the reader turned from
		// a JSON null into "".
		if (videoStats.extraInfo != null && !videoStats.extraInfo.equals("")) {
			JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214), videoStats.extraInfo);
		}
		return jsonObject;
	}
}
