/*
 * Maps the splash settings of AdInfo.AdSplashInfo, meaning logo, mute, skip, speaker icon, display
 * time, click switch and impression fields plus a nested CutRuleInfo, between the model and a
 * JSONObject whose keys come from decoder calls. parseJson and toJson cast the model and delegate
 * to private static workers. Several int fields use non-zero defaults when read. toJsonFields
 * always writes exactly those fields and skips the others when they hold what a missing key would
 * produce, so a round trip keeps every value.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class SplashInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast means a model of any other type fails with ClassCastException.
		parseFields((AdInfo.AdSplashInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((AdInfo.AdSplashInfo) jsonModel, jSONObject);
	}

	private static void parseFields(AdInfo.AdSplashInfo adSplashInfo, JSONObject jSONObject) {
		// With a null object every field, cutRuleInfo included, keeps its previous value.
		if (jSONObject != null) {
			// Here and for mute, imageDisplaySecond, videoDisplaySecond and
			// splashShowClickButtonSwitch, the fallback comes from new Integer on a decoded
			// string, which throws NumberFormatException if that string is not an integer.
			adSplashInfo.logoPosition = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131)));
			adSplashInfo.mute = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), new Integer(StringDecoder.decode(new byte[]{}, 88)));
			adSplashInfo.skipType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67));
			adSplashInfo.skipTips = jSONObject.optString(StringDecoder.decode(new byte[]{}, 253));
			// optString gives the text null when the key holds JSON null, so that text is turned
			// into an empty string, matching what a missing key already returns.
			if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
				adSplashInfo.skipTips = "";
			}

			adSplashInfo.speakerMuteIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 247));
			if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
				adSplashInfo.speakerMuteIconUrl = "";
			}

			adSplashInfo.speakerIconUrl = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
			if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
				adSplashInfo.speakerIconUrl = "";
			}

			adSplashInfo.imageDisplaySecond = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 191), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82)));
			adSplashInfo.videoDisplaySecond = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 195), new Integer(StringDecoder.decode(new byte[]{}, 228)));
			adSplashInfo.countdownShow = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 231));
			adSplashInfo.fullScreenClickSwitch = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 212));
			adSplashInfo.skipButtonPosition = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 13));
			adSplashInfo.splashShowClickButtonSwitch = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39), new Integer(StringDecoder.decode(new byte[]{}, 91)));
			adSplashInfo.skipSecond = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252));
			adSplashInfo.impressionStatisticalChangeSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 125));
			// optDouble returns NaN, not 0, when the key is missing or not a number.
			adSplashInfo.impressionLimitSize = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 35));
			// A new CutRuleInfo replaces any earlier one on every parse; optJSONObject yields null
			// when the key is absent or is not an object.
			adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
			adSplashInfo.cutRuleInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191)));
		}
	}

	private static JSONObject toJsonFields(AdInfo.AdSplashInfo adSplashInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}

		// Fields with a non-zero read default are written even when 0, because leaving out a 0
		// would make parseFields put its default back in place of it.
		JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 26), adSplashInfo.logoPosition);
		JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26), adSplashInfo.mute);
		// The remaining ints are written only when non-zero, since parseFields restores 0 for a
		// missing key.
		if (adSplashInfo.skipType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 150), adSplashInfo.skipType);
		}

		// A null or empty string is skipped; parseFields turns a missing key into an empty string.
		if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205), adSplashInfo.skipTips);
		}

		if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 37), adSplashInfo.speakerMuteIconUrl);
		}

		if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 156), adSplashInfo.speakerIconUrl);
		}

		JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101), adSplashInfo.imageDisplaySecond);
		JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29), adSplashInfo.videoDisplaySecond);
		if (adSplashInfo.countdownShow != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 81), adSplashInfo.countdownShow);
		}

		if (adSplashInfo.fullScreenClickSwitch != 0) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), adSplashInfo.fullScreenClickSwitch);
		}

		if (adSplashInfo.skipButtonPosition != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 109), adSplashInfo.skipButtonPosition);
		}

		// splashShowClickButtonSwitch has a non-zero read default, so it is always written, like
		// logoPosition.
		JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), adSplashInfo.splashShowClickButtonSwitch);
		if (adSplashInfo.skipSecond != 0) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210), adSplashInfo.skipSecond);
		}

		// Only true is written, because a missing key reads back as false.
		if (adSplashInfo.impressionStatisticalChangeSwitch) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163), adSplashInfo.impressionStatisticalChangeSwitch);
		}

		// 0.0 is skipped; NaN compares unequal to 0.0, so it passes this test and is written.
		if (adSplashInfo.impressionLimitSize != 0.0D) {
			JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), adSplashInfo.impressionLimitSize);
		}

		// cutRuleInfo is passed on with no check here, leaving null handling to
		// JsonUtils.putJsonModel.
		JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39), adSplashInfo.cutRuleInfo);
		return jSONObject;
	}
}
