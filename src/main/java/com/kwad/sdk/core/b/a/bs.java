/*
 * Converts a crash Backtrace, which is a list of BackTraceElement entries plus an int frame, to
 * and from a JSONObject. The d_2 overrides cast the b_2 and delegate to static helpers. Parsing
 * builds the list one element at a time through BackTraceElement.parseJson, while writing hands
 * the whole list to putValue in one call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bs implements d_2 {
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((Backtrace) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((Backtrace) jsonModel, jSONObject);
    }

    private static void a(Backtrace backtrace, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before reading, so entries from an earlier parse are discarded and
        // an absent array leaves it empty rather than null.
        backtrace.mBacktraces = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[0], 230));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                BackTraceElement backTraceElement = new BackTraceElement();
                // optJSONObject gives null for an entry that is not an object, and a new element
                // is still added for that entry.
                backTraceElement.parseJson(optJSONArray.optJSONObject(i));
                backtrace.mBacktraces.add(backTraceElement);
            }
        }
        backtrace.mFrame = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 247));
    }

    private static JSONObject b(Backtrace backtrace, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 28), backtrace.mBacktraces);
        int i = backtrace.mFrame;
        if (i != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 251), i);
        }
        return jSONObject;
    }
}
