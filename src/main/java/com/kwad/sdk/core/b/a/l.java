/*
 * Reads and writes the enableAdBrowse, adBrowseDuration and rewardDescription fields of
 * AdStyleInfo.AdBrowseInfo against a JSONObject, with public a and b casting the b_2 model and
 * delegating to the private static pair of the same names.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class l implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		a((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
		return b((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
	}

	private static void a(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optInt coerces numbers and numeric strings, so a duration of 2.9 becomes 2, and a
		// missing or non-numeric key becomes 0.
		adBrowseInfo.enableAdBrowse = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234));
		adBrowseInfo.adBrowseDuration = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 243));
		adBrowseInfo.rewardDescription = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
		if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
			adBrowseInfo.rewardDescription = "";
		}
	}

	private static JSONObject b(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
		// A null target gets a fresh object; a given one is passed to every put and then returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero ints and empty text are left out, matching the defaults that a reads back for an
		// absent key.
		if (adBrowseInfo.enableAdBrowse != 0) {
			com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199), adBrowseInfo.enableAdBrowse);
		}
		if (adBrowseInfo.adBrowseDuration != 0) {
			com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 167), adBrowseInfo.adBrowseDuration);
		}
		String str = adBrowseInfo.rewardDescription;
		if (str != null && !str.equals("")) {
			com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 79), adBrowseInfo.rewardDescription);
		}
		return jSONObject;
	}
}
