/*
 * Maps the fields of com.kwad.components.core.webview.jshandler.ai.a to and from a JSONObject.
 * Public a and b cast the b_2 model and delegate to private static methods: a reads three ints,
 * ten strings and three booleans, and b writes each one back only when it differs from the default
 * that a would produce for an absent key. Both run through the fields in one fixed order and keep
 * no state.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class lb implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        // Passing any model other than ai.a throws ClassCastException here, before the JSON is
        // read.
        a((com.kwad.components.core.webview.jshandler.ai.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.ai.a) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ai.a appInfo, JSONObject jSONObject) {
        // With null JSON nothing is assigned, so earlier field values survive; with any other
        // input all sixteen fields are replaced.
        if (jSONObject == null) {
            return;
        }
        appInfo.type = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193));
        appInfo.appName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 183));
        // Each string goes through the same check: optString renders a JSON null as the text
        // "null", which is turned into an empty string so that b later skips it.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jSONObject.optString(StringDecoder.decode(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // versionCode is read with optInt, so a value such as 12.0 or the string "12" becomes 12,
        // and anything non-numeric becomes 0.
        appInfo.versionCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 43));
        appInfo.ZS = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184));
        appInfo.md5 = jSONObject.optString(StringDecoder.decode(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.ZU = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(appInfo.ZU)) {
            appInfo.ZU = "";
        }
        appInfo.icon = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.rz = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(appInfo.rz)) {
            appInfo.rz = "";
        }
        appInfo.appId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.ZV = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2));
        if (JSONObject.NULL.toString().equals(appInfo.ZV)) {
            appInfo.ZV = "";
        }
        // optBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
        // anything else, or no key, gives false.
        appInfo.ZW = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 100));
        appInfo.ZX = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 65));
        appInfo.ZY = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 221));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ai.a appInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object, which is then returned; otherwise the
        // caller's object is the one returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is omitted, so a round trip through a restores 0 for the missing key.
        if (appInfo.type != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 238), appInfo.type);
        }
        String str = appInfo.appName;
        // Both null and empty strings are left out; either way a reads the absent key back as an
        // empty string, not null.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), appInfo.appName);
        }
        String str2 = appInfo.pkgName;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), appInfo.pkgName);
        }
        String str3 = appInfo.version;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 170), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), appInfo.versionCode);
        }
        // ZS follows the same rule as type and versionCode: written only when non-zero.
        if (appInfo.ZS != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187), appInfo.ZS);
        }
        String str4 = appInfo.md5;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), appInfo.md5);
        }
        String str5 = appInfo.url;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142), appInfo.url);
        }
        String str6 = appInfo.ZU;
        if (str6 != null && !str6.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), appInfo.ZU);
        }
        String str7 = appInfo.icon;
        if (str7 != null && !str7.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), appInfo.icon);
        }
        String str8 = appInfo.rz;
        if (str8 != null && !str8.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 140), appInfo.rz);
        }
        String str9 = appInfo.appId;
        if (str9 != null && !str9.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 31), appInfo.appId);
        }
        String str10 = appInfo.ZV;
        if (str10 != null && !str10.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), appInfo.ZV);
        }
        // Booleans are written only when true, since a restores false for any absent key; a false
        // ZW therefore produces no entry at all.
        boolean z = appInfo.ZW;
        if (z) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 184), z);
        }
        boolean z2 = appInfo.ZX;
        if (z2) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 170), z2);
        }
        boolean z3 = appInfo.ZY;
        if (z3) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 16), z3);
        }
        // The result gains only the non-default fields, so an ai.a with all defaults adds no keys.
        return jSONObject;
    }
}
