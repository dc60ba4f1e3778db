/*
 * Maps the five fields of com.kwad.sdk.core.request.model.g (aEc, aEd, thirdAge, thirdGender,
 * thirdInterest) to and from a JSONObject. The public a and b cast the b_2 model and delegate to
 * private static methods that read every field or write only the non-default ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class lc implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		// A model of another class fails this cast with ClassCastException.
		a((com.kwad.sdk.core.request.model.g) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.sdk.core.request.model.g) jsonModel, jSONObject);
	}

	private static void a(com.kwad.sdk.core.request.model.g thirdPartyUserInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		thirdPartyUserInfo.aEc = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
		// A JSON null reaches here as the text "null" and is replaced by an empty string, as is a
		// real "null" value.
		if (JSONObject.NULL.toString().equals(thirdPartyUserInfo.aEc)) {
			thirdPartyUserInfo.aEc = "";
		}
		thirdPartyUserInfo.aEd = jSONObject.optString(StringDecoder.decode(new byte[]{}, 28));
		if (JSONObject.NULL.toString().equals(thirdPartyUserInfo.aEd)) {
			thirdPartyUserInfo.aEd = "";
		}
		// Age and gender default to 0 when the key is missing or not a number; a value of 25.8 is
		// truncated to 25.
		thirdPartyUserInfo.thirdAge = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 115));
		thirdPartyUserInfo.thirdGender = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231));
		thirdPartyUserInfo.thirdInterest = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109));
		if (JSONObject.NULL.toString().equals(thirdPartyUserInfo.thirdInterest)) {
			thirdPartyUserInfo.thirdInterest = "";
		}
	}

	private static JSONObject b(com.kwad.sdk.core.request.model.g thirdPartyUserInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String str = thirdPartyUserInfo.aEc;
		if (str != null && !str.equals("")) {
			com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), thirdPartyUserInfo.aEc);
		}
		String str2 = thirdPartyUserInfo.aEd;
		if (str2 != null && !str2.equals("")) {
			com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63), thirdPartyUserInfo.aEd);
		}
		// A thirdAge or thirdGender of 0 is not written, so a reads the absent key back as 0 and
		// the pair stays consistent.
		if (thirdPartyUserInfo.thirdAge != 0) {
			com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 78), thirdPartyUserInfo.thirdAge);
		}
		if (thirdPartyUserInfo.thirdGender != 0) {
			com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), thirdPartyUserInfo.thirdGender);
		}
		String str3 = thirdPartyUserInfo.thirdInterest;
		if (str3 != null && !str3.equals("")) {
			com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 107), thirdPartyUserInfo.thirdInterest);
		}
		return jSONObject;
	}
}
