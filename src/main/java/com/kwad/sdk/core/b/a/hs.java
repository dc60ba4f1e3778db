/*
 * Copies PageInfo's pageType int to and from a JSONObject, with the public a and b first casting
 * the generic model to PageInfo.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.tools.strings.StringDecoder;

import org.json.JSONObject;

public final class hs implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((PageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((PageInfo) jsonModel, jsonObject);
    }

    private static void a(PageInfo pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 for an absent or non-numeric value, so such input resets pageType to 0.
        pageInfo.pageType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 253));
    }

    private static JSONObject b(PageInfo pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A pageType of 0 is not written, so it reads back the same as a missing key.
        if (pageInfo.pageType != 0) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 164), pageInfo.pageType);
        }
        return jsonObject;
    }
}
