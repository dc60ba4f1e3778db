/*
 * Converts an AdList model to and from JSON through the JsonConverter interface: parseJson fills
 * the model's two lists from two JSON arrays, and toJson writes the same two lists back under
 * their own keys. The string list is copied element by element, while each object in the second
 * array is parsed by a fresh AdListItem.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.model.list.AdList;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdListJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast means this converter accepts only AdList models; any other JsonModel type fails
		// with a ClassCastException.
		readAdLists((AdList)jsonModel, jSONObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeAdLists((AdList)jsonModel, jSONObject);
	}

	private static void readAdLists(AdList paramAdLists, JSONObject paramJSONObject) {
		// With no source object the model's existing lists are left as they were, not cleared.
		if (paramJSONObject == null)
			return;
		  
		// Both lists are replaced on every parse, so a missing or non-array key leaves an empty
		// list rather than null or stale entries.
		paramAdLists.stringItems = new ArrayList<String>();
		JSONArray jSONArray1 = paramJSONObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
		if (jSONArray1 != null) {
			for (int i = 0; i < jSONArray1.length(); i++) {
				// Each element is cast straight to String.
				paramAdLists.stringItems.add((String)jSONArray1.opt(i));
			}
		}
		  
		paramAdLists.adItems = new ArrayList<AdList.AdListItem>();
		JSONArray jSONArray2 = paramJSONObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
		if (jSONArray2 != null)
			for (int i = 0; i < jSONArray2.length(); i++) {
				// Each array entry gets its own new item that parses itself from the matching
				// nested object, keeping the list's order.
				ParsableModel adListItem = new AdList.AdListItem();
				adListItem.parseJson(jSONArray2.optJSONObject(i));
				((List)paramAdLists.adItems).add(adListItem);
			} 
	}
	  
	private static JSONObject writeAdLists(AdList paramAdLists, JSONObject paramJSONObject) {
		// A null target makes the method build and return a new object, so callers can pass null
		// or an object to add to.
		if (paramJSONObject == null)
			paramJSONObject = new JSONObject(); 
		JsonUtils.putValue(paramJSONObject, StringDecoder.decode(new byte[]{}, 246), paramAdLists.stringItems);
		
		JsonUtils.putValue(paramJSONObject, StringDecoder.decode(new byte[]{}, 233), paramAdLists.adItems);
		return paramJSONObject;
	}
}
