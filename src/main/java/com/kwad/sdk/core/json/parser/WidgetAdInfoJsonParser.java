/*
 * Reads and writes a WidgetAdInfo model, which holds an icon value, five text labels and an
 * integer type, as JSON. Each label read falls back to its own default text when its key is
 * absent, and the icon is normalised so a JSON null becomes an empty string. On writing, the icon
 * is left out when empty and the type when zero, both matching the values a read produces for
 * missing keys, while the labels are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WidgetAdInfoJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// Only WidgetAdInfo models are accepted; another JsonModel type fails the cast with a
		// ClassCastException.
		readWidgetAdInfo((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)jsonModel, jSONObject);
	}
	  
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeWidgetAdInfo((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)jsonModel, jSONObject);
	}
	  
	  private static void readWidgetAdInfo(AdStyleInfo.PlayDetailInfo.WidgetAdInfo paramWidgetAdInfo, JSONObject paramJSONObject) {
		// A null source leaves every field of the model unchanged.
		if (paramJSONObject == null)
		  return; 
		// optString gives an empty string when the key is absent.
		paramWidgetAdInfo.widgetAdIcon = paramJSONObject.optString(StringDecoder.decode(new byte[]{}, 233));
		// a JSON null comes back from optString as the text "null"
		if (JSONObject.NULL.toString().equals(paramWidgetAdInfo.widgetAdIcon))
		  paramWidgetAdInfo.widgetAdIcon = ""; 
		  
		// The two-argument optString returns the second argument only when the key is missing, so
		// an explicit value in the JSON always overrides the default label.
		paramWidgetAdInfo.downloadStartLabel = paramJSONObject.optString(StringDecoder.decode(new byte[]{}, 110),  
				new String(StringDecoder.decode(new byte[]{}, 71)));
		
		paramWidgetAdInfo.downloadOngoingLabel = paramJSONObject.optString(StringDecoder.decode(new byte[]{}, 150), 
				  new String(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24)));
		
		paramWidgetAdInfo.downloadResumeLabel = paramJSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), 
				  new String(StringDecoder.decode(new byte[]{}, 110)));
		
		paramWidgetAdInfo.installAppLabel = paramJSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), 
				  new String(StringDecoder.decode(new byte[]{}, 6)));
		
		paramWidgetAdInfo.openAppLabel = paramJSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96), 
				  new String(StringDecoder.decode(new byte[]{}, 161)));
		
		// optInt yields 0 when the key is missing or not numeric, the same value the writer treats
		// as "not set".
		paramWidgetAdInfo.type = paramJSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73));
	}
	  
	private static JSONObject writeWidgetAdInfo(AdStyleInfo.PlayDetailInfo.WidgetAdInfo paramWidgetAdInfo, JSONObject paramJSONObject) {
		// A null target is replaced by a new object, which is what gets returned.
		if (paramJSONObject == null)
		  paramJSONObject = new JSONObject(); 
		// An icon that is null or empty is not written, so reading the output back gives an empty
		// string, as a missing key does.
		if (paramWidgetAdInfo.widgetAdIcon != null && !paramWidgetAdInfo.widgetAdIcon.equals(""))
		  JsonUtils.putValue(paramJSONObject, StringDecoder.decode(new byte[]{}, 37), paramWidgetAdInfo.widgetAdIcon);
		  
		JsonUtils.putValue(paramJSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), paramWidgetAdInfo.downloadStartLabel);
		
		JsonUtils.putValue(paramJSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49), paramWidgetAdInfo.downloadOngoingLabel);
		
		JsonUtils.putValue(paramJSONObject, StringDecoder.decode(new byte[]{}, 29), paramWidgetAdInfo.downloadResumeLabel);
		
		JsonUtils.putValue(paramJSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238), paramWidgetAdInfo.installAppLabel);
		
		JsonUtils.putValue(paramJSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), paramWidgetAdInfo.openAppLabel);
		// A type of 0 is skipped; since a read turns a missing key into 0, the value still comes
		// back as 0.
		if (paramWidgetAdInfo.type != 0) 
		  JsonUtils.putValue(paramJSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71), paramWidgetAdInfo.type); 
		return paramJSONObject;
	}
}
