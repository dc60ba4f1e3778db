/*
 * Maps an ExtraDataInfo.AdTemplate2 to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson only cast the model and hand it to parseFields or buildJson. Parsing reads
 * five string fields, a list of strings and a list of nested templates. It builds the nested
 * templates by calling each child's own parseJson, so the tree is read recursively. Writing skips
 * empty strings but always emits both lists.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.extra.data.ExtraDataInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTemplateConverter2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is any other JsonModel type.
        parseFields((ExtraDataInfo.AdTemplate2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((ExtraDataInfo.AdTemplate2) jsonModel, jSONObject);
    }

    private static void parseFields(ExtraDataInfo.AdTemplate2 adTemplate2, JSONObject jSONObject) {
        // A null source leaves every field of the model unchanged, including its lists.
        if (jSONObject == null) {
            return;
        }
        // optString yields "" for a missing key but the text "null" for a JSON null value. The
        // check below turns that text into "", so a stored literal "null" string is emptied too.
        adTemplate2.primaryText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(adTemplate2.primaryText)) {
            adTemplate2.primaryText = "";
        }
        adTemplate2.secondaryText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(adTemplate2.secondaryText)) {
            adTemplate2.secondaryText = "";
        }
        adTemplate2.extraText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(adTemplate2.extraText)) {
            adTemplate2.extraText = "";
        }
        // The list is replaced even when the array is absent, so after a parse it is never null
        // and any earlier contents are dropped.
        adTemplate2.textList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 188));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String, so a non-string entry throws ClassCastException
                // and stops the parse partway through.
                adTemplate2.textList.add((String) optJSONArray.opt(i));
            }
        }
        adTemplate2.fieldName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(adTemplate2.fieldName)) {
            adTemplate2.fieldName = "";
        }
        adTemplate2.className = jSONObject.optString(StringDecoder.decode(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(adTemplate2.className)) {
            adTemplate2.className = "";
        }
        adTemplate2.children = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 54));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // A fresh child is created and appended for every array slot. optJSONObject
                // returns null for a slot that is not an object, and that null is passed on to the
                // child's parseJson.
                ExtraDataInfo.AdTemplate2 adTemplate22 = new ExtraDataInfo.AdTemplate2();
                adTemplate22.parseJson(optJSONArray2.optJSONObject(i2));
                adTemplate2.children.add(adTemplate22);
            }
        }
    }

    private static JSONObject buildJson(ExtraDataInfo.AdTemplate2 adTemplate2, JSONObject jSONObject) {
        // Without a target a new object is created; otherwise keys are added to the caller's
        // object and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adTemplate2.primaryText;
        // Null and empty strings are both omitted, so a later parse of the output gives "" for
        // either.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 92), adTemplate2.primaryText);
        }
        String str2 = adTemplate2.secondaryText;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 154), adTemplate2.secondaryText);
        }
        String str3 = adTemplate2.extraText;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105), adTemplate2.extraText);
        }
        // Unlike the strings, the list is written with no null or emptiness check, so any such
        // case is handled by JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), adTemplate2.textList);
        String str4 = adTemplate2.fieldName;
        if (!(str4 == null || str4.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55), adTemplate2.fieldName);
        }
        String str5 = adTemplate2.className;
        if (!(str5 == null || str5.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 95), adTemplate2.className);
        }
        // Children are passed as model objects rather than converted here; how they are serialized
        // depends on JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), adTemplate2.children);
        return jSONObject;
    }
}
