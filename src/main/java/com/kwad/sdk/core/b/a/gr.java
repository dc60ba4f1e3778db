/*
 * Converts an ad material size, a width and a height, to and from JSON. The public overrides cast
 * the generic model and delegate to the private static reader a and writer b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class gr implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdInfo.MaterialSize) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdInfo.MaterialSize) jsonModel, json);
    }

    /**
     * A null json returns without changes. A missing or non-numeric key sets that dimension to 0.
     */
    private static void a(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            return;
        }
        materialSize.width = json.optInt(PICa.oO0oOOO0(new byte[]{}, 125));
        materialSize.height = json.optInt(oO0oOOO0.oO0oOOO0(new byte[]{}, 183));
    }

    /**
     * A dimension of 0 is not written. An all-zero size therefore returns the input json
     * unchanged, or an empty new object when json was null.
     */
    private static JSONObject b(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (materialSize.width != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 152), materialSize.width);
        }
        if (materialSize.height != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 97), materialSize.height);
        }
        return json;
    }
}
