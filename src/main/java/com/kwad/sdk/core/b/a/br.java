/*
 * Converts a crash BackTraceElement to and from a JSONObject. It covers three text fields, a long
 * line number, an int index and a boolean clustering flag, and the d_2 overrides cast the b_2 and
 * delegate to private static helpers. Parsing fills every field with opt readers, so missing keys
 * give empty strings, 0 or false rather than exceptions. Writing omits each field that holds one
 * of those defaults, so the output carries only set values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class br implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((BackTraceElement) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((BackTraceElement) jsonModel, jSONObject);
    }

    private static void a(BackTraceElement backTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        backTraceElement.mLine = jSONObject.optString(StringDecoder.decode(new byte[0], 65));
        // Each string field gets the same guard: text equal to "null", as a JSON null yields,
        // becomes an empty string so callers never see that literal.
        if (JSONObject.NULL.toString().equals(backTraceElement.mLine)) {
            backTraceElement.mLine = "";
        }
        backTraceElement.mMethodName = jSONObject.optString(StringDecoder.decode(new byte[0], 218));
        if (JSONObject.NULL.toString().equals(backTraceElement.mMethodName)) {
            backTraceElement.mMethodName = "";
        }
        backTraceElement.mFileName = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 82));
        if (JSONObject.NULL.toString().equals(backTraceElement.mFileName)) {
            backTraceElement.mFileName = "";
        }
        // The line number is read as a long and the index as an int; non-numeric values fall back
        // to 0.
        backTraceElement.mLineNumber = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 173));
        backTraceElement.mIndex = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 15));
        // The flag stays false unless the key holds true.
        backTraceElement.mNeedClustering = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 126));
    }

    private static JSONObject b(BackTraceElement backTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = backTraceElement.mLine;
        // Strings are written only when non-null and non-empty, mirroring the empty-string
        // normalization done during parsing.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 49), backTraceElement.mLine);
        }
        String str2 = backTraceElement.mMethodName;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 176), backTraceElement.mMethodName);
        }
        String str3 = backTraceElement.mFileName;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 52), backTraceElement.mFileName);
        }
        long j = backTraceElement.mLineNumber;
        if (j != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 21), j);
        }
        int i = backTraceElement.mIndex;
        if (i != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 157), i);
        }
        boolean z = backTraceElement.mNeedClustering;
        // Only a true flag is written.
        if (z) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decode(new byte[0], 31), z);
        }
        return jSONObject;
    }
}
