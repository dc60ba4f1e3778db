package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class gq implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((FeedPageInfo.MaterialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((FeedPageInfo.MaterialInfo) jsonModel, json);
    }

    private static void a(FeedPageInfo.MaterialInfo material, JSONObject json) {
        if (json == null) {
            return;
        }
        material.materialType = json.optInt(PICa.oO0oOOO0(new byte[]{}, 144));
        material.materialUrl = json.optString(PICa.oO0oOOO0(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(material.materialUrl)) {
            material.materialUrl = "";
        }
        material.creativeId = json.optLong(oO0oOOO0.oO0oOOO0(new byte[]{}, 231));
    }

    private static JSONObject b(FeedPageInfo.MaterialInfo material, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (material.materialType != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 223), material.materialType);
        }
        if (material.materialUrl != null && !material.materialUrl.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 79), material.materialUrl);
        }
        if (material.creativeId != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 171), material.creativeId);
        }
        return json;
    }
}
