/*
 * Converts a report entity of type n to and from an org.json JSONObject, as an implementation of
 * the d_2 interface. The two public methods take the generic b_2 model, cast it to n, and forward
 * to the private static a (JSON into fields) and b (fields into JSON). Parsing reads each field
 * with the lenient opt* getters and turns the literal text "null" into an empty string. Nested
 * URLPackage and n.a values get fresh instances that parse themselves. Writing skips zero numbers,
 * a false flag and null or empty strings for the guarded fields, and each skipped value equals
 * what the opt* getters return for an absent key.
 */
package com.kwad.sdk.core.b.a;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of entities; all the work happens in the
 * two private static methods it forwards to.
 */
public final class ik implements com.kwad.sdk.core.d_2 {
    /**
     * Fills the given model from jsonObject after casting it to n; passing any other b_2
     * implementation throws ClassCastException before any field is touched.
     */
    @Override
    public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.core.report.n) jsonModel, jsonObject);
    }

    /**
     * Serialises the model into jsonObject, or into a new object when that is null, and returns
     * the object written to. The same cast to n applies, so only n instances are accepted.
     */
    @Override
    public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.report.n) jsonModel, jsonObject);
    }

    /**
     * Copies values from jsonObject into reportEntity one field at a time, and overwrites each
     * listed field whether or not its key is present. Missing keys give the opt* defaults: 0 for
     * numbers, false for the flag, null for objects and arrays, "" for text, or the parsed
     * fallback for the optInt calls that pass one. The entity is therefore reset rather than
     * merged: a value set earlier on it is lost when the JSON lacks that key.
     */
    private static void a(com.kwad.sdk.core.report.n reportEntity, JSONObject jsonObject) {
        // A null source leaves the entity exactly as it was and does not reset any field, so a
        // caller that needs defaults must supply a non-null object.
        if (jsonObject == null) {
            return;
        }
        // optLong accepts numbers and numeric strings. An absent key or unparsable text yields 0,
        // which b treats as unset and leaves out.
        reportEntity.timestamp = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 79));
        // optString turns a JSON null into the text "null", so each string field is followed by a
        // check that swaps that text for an empty string. For example, a null value would
        // otherwise leave sessionId as "null", and b would write it back as a real string. After
        // the check it is "" and b skips it.
        reportEntity.sessionId = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 182));
        // The comparison also matches a genuine string value spelled null, so such a value cannot
        // be carried through any string field here.
        if (JSONObject.NULL.toString().equals(reportEntity.sessionId)) {
            reportEntity.sessionId = "";
        }
        // Plain numeric fields all follow one pattern: a read with a zero default, assigned
        // directly with no range check, so negative values pass through unchanged.
        reportEntity.KE = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 57));
        reportEntity.aBT = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 3));
        // The assignments do not depend on each other; only the nested-model lines need their new
        // instance assigned before parseJson runs.
        reportEntity.actionType = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 32));
        reportEntity.MI = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(reportEntity.MI)) {
            reportEntity.MI = "";
        }
        reportEntity.llsid = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 89));
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so aBU may be null. The returned instance is the one stored in jsonObject, so
        // later edits through either reference are seen by both.
        reportEntity.aBU = jsonObject.optJSONObject(com.strings.decode.StringDecoder.decode(new byte[]{}, 221));
        reportEntity.aBV = jsonObject.optJSONObject(com.strings.decode.StringDecoder.decode(new byte[]{}, 214));
        reportEntity.posId = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 103));
        // optInt narrows a stored long or double to an int instead of failing, and a missing key
        // gives 0.
        reportEntity.contentType = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 175));
        reportEntity.realShowType = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 242));
        reportEntity.photoId = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 208));
        reportEntity.position = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 150));
        // aBW through aCc are further longs read with a 0 default; b guards each of them with a !=
        // 0 check.
        reportEntity.aBW = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 114));
        reportEntity.aBX = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 10));
        reportEntity.aBY = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 79));
        reportEntity.YF = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 47));
        reportEntity.blockDuration = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 172));
        reportEntity.aBZ = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 158));
        reportEntity.aCa = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 221));
        reportEntity.aCb = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 133));
        reportEntity.aCc = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 68));
        // Unlike the zero-default reads, contentSourceType falls back to an integer parsed from
        // decoded text. Java evaluates the argument first, so Integer.valueOf runs on every call
        // even when the key is present, and it throws NumberFormatException if that text is not an
        // integer.
        reportEntity.contentSourceType = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 38), Integer.valueOf(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 54)).intValue());
        reportEntity.atE = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 109));
        reportEntity.entryPageSource = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(reportEntity.entryPageSource)) {
            reportEntity.entryPageSource = "";
        }
        // A new URLPackage is assigned before parsing, so any earlier instance is dropped even
        // when the nested key is absent. What parseJson does with a null argument is up to
        // URLPackage.
        reportEntity.urlPackage = new com.kwad.sdk.core.scene.URLPackage();
        reportEntity.urlPackage.parseJson(jsonObject.optJSONObject(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 212)));
        // aCd gets its own URLPackage, separate from urlPackage, so the two nested objects never
        // share an instance.
        reportEntity.aCd = new com.kwad.sdk.core.scene.URLPackage();
        reportEntity.aCd.parseJson(jsonObject.optJSONObject(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 123)));
        reportEntity.UK = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 251));
        reportEntity.aCe = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(reportEntity.aCe)) {
            reportEntity.aCe = "";
        }
        // Arrays are taken by reference as well: the entity holds the same JSONArray that
        // jsonObject stores, or null when the key is missing or not an array.
        reportEntity.aCf = jsonObject.optJSONArray(com.strings.decode.StringDecoder.decode(new byte[]{}, 41));
        reportEntity.aCg = jsonObject.optJSONArray(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 138));
        // The nested n.a model parses its own object. As with the URLPackage fields, the instance
        // is always replaced first.
        reportEntity.aCh = new com.kwad.sdk.core.report.n.a();
        reportEntity.aCh.parseJson(jsonObject.optJSONObject(com.strings.decode.StringDecoder.decode(new byte[]{}, 175)));
        reportEntity.aCi = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 95));
        reportEntity.aCj = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 102));
        // Like contentSourceType, aCk, aCl, errorCode, pageType and aCz pass a parsed fallback to
        // optInt. b writes all of them without a zero guard, so a stored 0 still reaches the
        // output instead of being treated as unset.
        reportEntity.aCk = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 185), Integer.valueOf(com.strings.decode.StringDecoder.decode(new byte[]{}, 38)).intValue());
        reportEntity.aag = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 162));
        reportEntity.aCl = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 184), Integer.valueOf(com.strings.decode.StringDecoder.decode(new byte[]{}, 168)).intValue());
        reportEntity.aCm = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(reportEntity.aCm)) {
            reportEntity.aCm = "";
        }
        // errorMsg and errorCode are read independently. A message without a code gets the code's
        // parsed fallback, not 0.
        reportEntity.errorMsg = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(reportEntity.errorMsg)) {
            reportEntity.errorMsg = "";
        }
        reportEntity.errorCode = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 23), Integer.valueOf(com.strings.decode.StringDecoder.decode(new byte[]{}, 243)).intValue());
        reportEntity.creativeId = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 185));
        reportEntity.aCp = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(reportEntity.aCp)) {
            reportEntity.aCp = "";
        }
        reportEntity.aCq = jsonObject.optJSONObject(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 25));
        // aCr is read with optJSONArray while aCq uses optJSONObject, so a value of the wrong JSON
        // kind for either field becomes null rather than an error.
        reportEntity.aCr = jsonObject.optJSONArray(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 212));
        reportEntity.downloadDuration = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 6));
        reportEntity.pageType = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 102), Integer.valueOf(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 120)).intValue());
        // aCs, aCt and aCu are ints with 0 defaults, and b drops each of them when it is 0.
        reportEntity.aCs = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 131));
        reportEntity.aCt = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 60));
        reportEntity.aCu = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 207));
        reportEntity.aCw = jsonObject.optJSONArray(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 83));
        // optBoolean yields false for a missing key, and it also accepts the strings "true" and
        // "false" in any letter case.
        reportEntity.aCx = jsonObject.optBoolean(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 176));
        reportEntity.aCy = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(reportEntity.aCy)) {
            reportEntity.aCy = "";
        }
        reportEntity.aCz = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 106), Integer.valueOf(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 112)).intValue());
        // clickTime is stored as a raw long; no unit conversion happens in this class.
        reportEntity.clickTime = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 43));
        reportEntity.aCB = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 93));
        reportEntity.aCC = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 195));
        reportEntity.aCD = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(reportEntity.aCD)) {
            reportEntity.aCD = "";
        }
        // aCE through aCH are four longs with 0 defaults, each left out by b when 0.
        reportEntity.aCE = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 249));
        reportEntity.aCF = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 135));
        reportEntity.aCG = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 212));
        reportEntity.aCH = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 205));
        reportEntity.aCI = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 121));
        if (JSONObject.NULL.toString().equals(reportEntity.aCI)) {
            reportEntity.aCI = "";
        }
        reportEntity.TH = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 200));
        if (JSONObject.NULL.toString().equals(reportEntity.TH)) {
            reportEntity.TH = "";
        }
        reportEntity.TP = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 76));
        reportEntity.TQ = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 180));
        reportEntity.aCJ = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 7));
        // aCK and aCN are nullable arrays, shared by reference with the source like aCf.
        reportEntity.aCK = jsonObject.optJSONArray(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 103));
        reportEntity.TO = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 144));
        reportEntity.aCN = jsonObject.optJSONArray(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 170));
        reportEntity.aCO = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(reportEntity.aCO)) {
            reportEntity.aCO = "";
        }
        reportEntity.aCP = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(reportEntity.aCP)) {
            reportEntity.aCP = "";
        }
        reportEntity.aCQ = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 214));
        if (JSONObject.NULL.toString().equals(reportEntity.aCQ)) {
            reportEntity.aCQ = "";
        }
        reportEntity.aCR = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(reportEntity.aCR)) {
            reportEntity.aCR = "";
        }
        reportEntity.aCS = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(reportEntity.aCS)) {
            reportEntity.aCS = "";
        }
        // aCT is an int with the usual 0 default and a matching != 0 guard on the write side.
        reportEntity.aCT = jsonObject.optInt(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 40));
        reportEntity.aCU = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(reportEntity.aCU)) {
            reportEntity.aCU = "";
        }
        reportEntity.aCV = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 179));
        if (JSONObject.NULL.toString().equals(reportEntity.aCV)) {
            reportEntity.aCV = "";
        }
        // trace is blanked on "null" like the other strings, so after parsing an empty trace
        // cannot be told apart from an absent one.
        reportEntity.trace = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(reportEntity.trace)) {
            reportEntity.trace = "";
        }
        // aCW and aCX follow the same zero convention as the other guarded ints.
        reportEntity.aCW = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 136));
        reportEntity.aCX = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 58));
        // sdkVersion comes from the incoming JSON, so parsing and then writing reproduces whatever
        // version text the source carried.
        reportEntity.sdkVersion = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(reportEntity.sdkVersion)) {
            reportEntity.sdkVersion = "";
        }
        reportEntity.aCY = jsonObject.optString(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(reportEntity.aCY)) {
            reportEntity.aCY = "";
        }
        reportEntity.ZC = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(reportEntity.ZC)) {
            reportEntity.ZC = "";
        }
        // sdkType defaults to 0 and b omits it at 0, so an explicit 0 cannot be sent.
        reportEntity.sdkType = jsonObject.optInt(com.strings.decode.StringDecoder.decode(new byte[]{}, 208));
        // aCZ, aDa and axZ are longs read with 0 defaults, each guarded by != 0 when written.
        reportEntity.aCZ = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 229));
        reportEntity.aDa = jsonObject.optLong(com.strings.decode.StringDecoder.decode(new byte[]{}, 52));
        reportEntity.axZ = jsonObject.optLong(app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 214));
        // KB and KC close the method. Once jsonObject is non-null, no string field assigned here
        // ends up null, because optString returns "" for a missing key and "null" is blanked.
        reportEntity.KB = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(reportEntity.KB)) {
            reportEntity.KB = "";
        }
        reportEntity.KC = jsonObject.optString(com.strings.decode.StringDecoder.decode(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(reportEntity.KC)) {
            reportEntity.KC = "";
        }
    }

    /**
     * Writes reportEntity into jsonObject and returns it. Most numeric fields are guarded by != 0,
     * strings by null-or-empty checks and the flag by being true. Objects, arrays, nested models
     * and six ints are passed on without a guard. This method never removes keys, so a reused
     * jsonObject keeps old keys for fields that are now zero or empty.
     */
    private static JSONObject b(com.kwad.sdk.core.report.n reportEntity, JSONObject jsonObject) {
        // A null target is replaced by a fresh object, so the method always has a non-null object
        // to fill and return.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero means unset: a timestamp of 0 adds no key, while 1700 would be written. This
        // matches the 0 that optLong returns for an absent key.
        if (reportEntity.timestamp != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 232), reportEntity.timestamp);
        }
        String sessionId = reportEntity.sessionId;
        // The string is copied to a local and checked for null and empty, and both are skipped.
        // The "" that the parser puts in place of "null" therefore never appears in the output.
        if (sessionId != null && !sessionId.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 177), reportEntity.sessionId);
        }
        if (reportEntity.KE != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 243), reportEntity.KE);
        }
        if (reportEntity.aBT != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 88), reportEntity.aBT);
        }
        if (reportEntity.actionType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 161), reportEntity.actionType);
        }
        String miValue = reportEntity.MI;
        if (miValue != null && !miValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 50), reportEntity.MI);
        }
        if (reportEntity.llsid != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 100), reportEntity.llsid);
        }
        // aBU and aBV go to putValue with no null check, so whether a null object leaves a key
        // behind is decided by x.putValue.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 245), reportEntity.aBU);
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 162), reportEntity.aBV);
        // posId, contentType, realShowType, photoId and position are each emitted only when
        // non-zero.
        if (reportEntity.posId != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 152), reportEntity.posId);
        }
        if (reportEntity.contentType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 81), reportEntity.contentType);
        }
        if (reportEntity.realShowType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 113), reportEntity.realShowType);
        }
        if (reportEntity.photoId != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 229), reportEntity.photoId);
        }
        if (reportEntity.position != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 138), reportEntity.position);
        }
        if (reportEntity.aBW != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 69), reportEntity.aBW);
        }
        if (reportEntity.aBX != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 92), reportEntity.aBX);
        }
        if (reportEntity.aBY != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 216), reportEntity.aBY);
        }
        if (reportEntity.YF != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 152), reportEntity.YF);
        }
        if (reportEntity.blockDuration != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 235), reportEntity.blockDuration);
        }
        if (reportEntity.aBZ != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 67), reportEntity.aBZ);
        }
        if (reportEntity.aCa != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 192), reportEntity.aCa);
        }
        if (reportEntity.aCb != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 20), reportEntity.aCb);
        }
        if (reportEntity.aCc != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 55), reportEntity.aCc);
        }
        // contentSourceType has no zero guard, so 0 is emitted as a real value. This pairs with
        // its read, which substitutes a parsed fallback, not 0, for a missing key.
        com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 123), reportEntity.contentSourceType);
        if (reportEntity.atE != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 249), reportEntity.atE);
        }
        String entryPageSource = reportEntity.entryPageSource;
        if (entryPageSource != null && !entryPageSource.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 243), reportEntity.entryPageSource);
        }
        // Nested models go through x.a instead of putValue. After a parse urlPackage and aCd are
        // always non-null, because the parser creates them.
        com.kwad.sdk.utils.x.a(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 73), reportEntity.urlPackage);
        com.kwad.sdk.utils.x.a(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 94), reportEntity.aCd);
        if (reportEntity.UK != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 17), reportEntity.UK);
        }
        String aCeValue = reportEntity.aCe;
        if (aCeValue != null && !aCeValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 32), reportEntity.aCe);
        }
        // aCf and aCg are arrays passed through without a null check, like aBU.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 240), reportEntity.aCf);
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 205), reportEntity.aCg);
        // aCh, the n.a model, is serialised through x.a like the URLPackage fields.
        com.kwad.sdk.utils.x.a(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 210), reportEntity.aCh);
        if (reportEntity.aCi != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 50), reportEntity.aCi);
        }
        if (reportEntity.aCj != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 215), reportEntity.aCj);
        }
        // aCk has no zero guard, matching the fallback-based read in the parser.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 83), reportEntity.aCk);
        if (reportEntity.aag != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 41), reportEntity.aag);
        }
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 46), reportEntity.aCl);
        String aCmValue = reportEntity.aCm;
        if (aCmValue != null && !aCmValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 136), reportEntity.aCm);
        }
        String errorMsg = reportEntity.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 101), reportEntity.errorMsg);
        }
        // errorCode is always written, so the output carries a code even when errorMsg was empty
        // and skipped just above.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 103), reportEntity.errorCode);
        if (reportEntity.creativeId != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 143), reportEntity.creativeId);
        }
        String aCpValue = reportEntity.aCp;
        if (aCpValue != null && !aCpValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 184), reportEntity.aCp);
        }
        // aCq is an object and aCr an array; both are written without null checks.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 15), reportEntity.aCq);
        com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 55), reportEntity.aCr);
        if (reportEntity.downloadDuration != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 11), reportEntity.downloadDuration);
        }
        // pageType is emitted even at 0, like the other fallback-read ints.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 129), reportEntity.pageType);
        if (reportEntity.aCs != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 242), reportEntity.aCs);
        }
        if (reportEntity.aCt != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 97), reportEntity.aCt);
        }
        if (reportEntity.aCu != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 203), reportEntity.aCu);
        }
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 117), reportEntity.aCw);
        // The flag is written only when true. False is left out, which matches optBoolean's false
        // for a missing key.
        if (reportEntity.aCx) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 141), reportEntity.aCx);
        }
        String aCyValue = reportEntity.aCy;
        if (aCyValue != null && !aCyValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 243), reportEntity.aCy);
        }
        // aCz joins the unguarded ints and is written even at 0.
        com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 208), reportEntity.aCz);
        if (reportEntity.clickTime != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 93), reportEntity.clickTime);
        }
        if (reportEntity.aCB != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 166), reportEntity.aCB);
        }
        if (reportEntity.aCC != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 113), reportEntity.aCC);
        }
        String aCDValue = reportEntity.aCD;
        if (aCDValue != null && !aCDValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 44), reportEntity.aCD);
        }
        // aCE through aCH are each omitted at 0, mirroring their zero-default reads.
        if (reportEntity.aCE != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 207), reportEntity.aCE);
        }
        if (reportEntity.aCF != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 161), reportEntity.aCF);
        }
        if (reportEntity.aCG != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 75), reportEntity.aCG);
        }
        if (reportEntity.aCH != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 98), reportEntity.aCH);
        }
        String aCIValue = reportEntity.aCI;
        if (aCIValue != null && !aCIValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 152), reportEntity.aCI);
        }
        String thValue = reportEntity.TH;
        if (thValue != null && !thValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 229), reportEntity.TH);
        }
        if (reportEntity.TP != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 22), reportEntity.TP);
        }
        if (reportEntity.TQ != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 84), reportEntity.TQ);
        }
        if (reportEntity.aCJ != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 126), reportEntity.aCJ);
        }
        // aCK, and aCN just below, are the remaining arrays, and neither has a null check.
        com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 87), reportEntity.aCK);
        if (reportEntity.TO != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 99), reportEntity.TO);
        }
        com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 16), reportEntity.aCN);
        String aCOValue = reportEntity.aCO;
        if (aCOValue != null && !aCOValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 244), reportEntity.aCO);
        }
        String aCPValue = reportEntity.aCP;
        if (aCPValue != null && !aCPValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 217), reportEntity.aCP);
        }
        String aCQValue = reportEntity.aCQ;
        if (aCQValue != null && !aCQValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 216), reportEntity.aCQ);
        }
        String aCRValue = reportEntity.aCR;
        if (aCRValue != null && !aCRValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 127), reportEntity.aCR);
        }
        String aCSValue = reportEntity.aCS;
        if (aCSValue != null && !aCSValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 75), reportEntity.aCS);
        }
        if (reportEntity.aCT != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 77), reportEntity.aCT);
        }
        String aCUValue = reportEntity.aCU;
        if (aCUValue != null && !aCUValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 106), reportEntity.aCU);
        }
        String aCVValue = reportEntity.aCV;
        if (aCVValue != null && !aCVValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 227), reportEntity.aCV);
        }
        // trace uses the same empty-skip, so a trace of "" and a missing trace produce identical
        // output.
        String trace = reportEntity.trace;
        if (trace != null && !trace.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 1), reportEntity.trace);
        }
        if (reportEntity.aCW != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 141), reportEntity.aCW);
        }
        if (reportEntity.aCX != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 155), reportEntity.aCX);
        }
        String sdkVersion = reportEntity.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 149), reportEntity.sdkVersion);
        }
        String aCYValue = reportEntity.aCY;
        if (aCYValue != null && !aCYValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 78), reportEntity.aCY);
        }
        String zcValue = reportEntity.ZC;
        if (zcValue != null && !zcValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 241), reportEntity.ZC);
        }
        // Because sdkType is omitted at 0, a reader of the output cannot tell 0 from absent.
        if (reportEntity.sdkType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 1), reportEntity.sdkType);
        }
        if (reportEntity.aCZ != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 10), reportEntity.aCZ);
        }
        if (reportEntity.aDa != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 27), reportEntity.aDa);
        }
        if (reportEntity.axZ != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, com.strings.decode.StringDecoder.decode(new byte[]{}, 56), reportEntity.axZ);
        }
        // KB and KC are the last two strings, each skipped when null or empty.
        String kbValue = reportEntity.KB;
        if (kbValue != null && !kbValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 11), reportEntity.KB);
        }
        String kcValue = reportEntity.KC;
        if (kcValue != null && !kcValue.equals("")) {
            com.kwad.sdk.utils.x.putValue(jsonObject, app.decode.strings.runtime.internal.TextDecoder.decode(new byte[]{}, 40), reportEntity.KC);
        }
        // Returns the instance passed in, or the one created above, so callers may use the result
        // or keep their own reference.
        return jsonObject;
    }
}
