/*
 * Reads and writes the download-info model used by the scene list: six strings (aMy, aMz, aMA,
 * packageUrl, version, amT), two ints (loadType, packageType) and the flag aMC. The public a and b
 * cast the generic model and call the private static pair. Parsing overwrites every field, and
 * writing skips each field still at its empty value, so a model read from JSON that lacks a key
 * writes no key for it.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class hq implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.g.a.b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.g.a.b) jsonModel, jsonObject);
    }

    /**
     * Null JSON is ignored. Otherwise a missing string key gives "", a missing int gives 0 and a
     * missing flag gives false.
     */
    private static void a(com.kwad.sdk.g.a.b apkDownloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        apkDownloadInfo.aMy = jsonObject.optString(StringDecoder.decode(new byte[]{}, 121));
        // Each string field repeats the same step: optString returns a JSON null as the text
        // "null", and that is reset to "" so the later empty checks treat it as unset.
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.aMy)) {
            apkDownloadInfo.aMy = "";
        }
        apkDownloadInfo.aMz = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.aMz)) {
            apkDownloadInfo.aMz = "";
        }
        apkDownloadInfo.aMA = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.aMA)) {
            apkDownloadInfo.aMA = "";
        }
        apkDownloadInfo.packageUrl = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageUrl)) {
            apkDownloadInfo.packageUrl = "";
        }
        apkDownloadInfo.version = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.version)) {
            apkDownloadInfo.version = "";
        }
        apkDownloadInfo.amT = jsonObject.optString(StringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(apkDownloadInfo.amT)) {
            apkDownloadInfo.amT = "";
        }
        // optInt coerces numbers and numeric strings, so "2" and 2.7 both give 2, and anything
        // else gives 0.
        apkDownloadInfo.loadType = jsonObject.optInt(Base64Decryptor.decrypt(new byte[]{}, 176));
        apkDownloadInfo.packageType = jsonObject.optInt(Base64Decryptor.decrypt(new byte[]{}, 102));
        // optBoolean accepts true or the string "true" in any case, and every other value gives
        // false.
        apkDownloadInfo.aMC = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 100));
    }

    /**
     * Fills the passed object, or a new one if it is null, and returns it. The nine checks are
     * independent, so any mix of set fields can be written.
     */
    private static JSONObject b(com.kwad.sdk.g.a.b apkDownloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(apkDownloadInfo.aMy == null || apkDownloadInfo.aMy.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 72), apkDownloadInfo.aMy);
        }
        if (!(apkDownloadInfo.aMz == null || apkDownloadInfo.aMz.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 42), apkDownloadInfo.aMz);
        }
        if (!(apkDownloadInfo.aMA == null || apkDownloadInfo.aMA.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 250), apkDownloadInfo.aMA);
        }
        if (!(apkDownloadInfo.packageUrl == null || apkDownloadInfo.packageUrl.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 206), apkDownloadInfo.packageUrl);
        }
        if (!(apkDownloadInfo.version == null || apkDownloadInfo.version.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 11), apkDownloadInfo.version);
        }
        if (!(apkDownloadInfo.amT == null || apkDownloadInfo.amT.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 253), apkDownloadInfo.amT);
        }
        // Zero ints are skipped, so loadType 0 with packageType 5 yields only the packageType key.
        if (apkDownloadInfo.loadType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 144), apkDownloadInfo.loadType);
        }
        if (apkDownloadInfo.packageType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 120), apkDownloadInfo.packageType);
        }
        // Only a true flag is stored; false is omitted and parses back to false.
        if (apkDownloadInfo.aMC) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 195), apkDownloadInfo.aMC);
        }
        return jsonObject;
    }
}
