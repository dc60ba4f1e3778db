/*
 * Serializes an ad material feature to and from JSON: media URLs, a photo id, video width, height
 * and duration, like and comment counts, a source and a rule id. The private static a copies each
 * field out of a JSON object, and b writes each non-default field back. The public overrides cast
 * the generic model to this type and delegate. Both helpers touch the same fourteen fields, so a
 * field added to the model needs a line in each.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.t.n.PICa;

import app.decode.oO0oOOO0;

import org.json.JSONObject;

public final class gp implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    /**
     * Returns at once on a null json, leaving every field as it was. Otherwise each field is
     * overwritten, so a key missing from json sets an int or long field to 0 and a string field to
     * "".
     */
    private static void a(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject json) {
        if (json == null) {
            return;
        }
        materialFeature.featureType = json.optInt(oO0oOOO0.oO0oOOO0(new byte[]{}, 139));
        materialFeature.materialUrl = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 69));
        // Every string field gets the same check: the text "null", which optString returns for a
        // JSON null, becomes "" so later code sees one empty value.
        if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
            materialFeature.materialUrl = "";
        }
        // photoId, likeCount and commentCount are read with optLong so values beyond the int range
        // are kept. optLong still returns 0 for a missing key.
        materialFeature.photoId = json.optLong(oO0oOOO0.oO0oOOO0(new byte[]{}, 83));
        materialFeature.coverUrl = json.optString(PICa.oO0oOOO0(new byte[]{}, 119));
        if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
            materialFeature.coverUrl = "";
        }
        materialFeature.videoDuration = json.optInt(PICa.oO0oOOO0(new byte[]{}, 142));
        materialFeature.firstFrame = json.optString(PICa.oO0oOOO0(new byte[]{}, 2));
        if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
            materialFeature.firstFrame = "";
        }
        materialFeature.blurBackgroundUrl = json.optString(PICa.oO0oOOO0(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
            materialFeature.blurBackgroundUrl = "";
        }
        materialFeature.webpCoverUrl = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
            materialFeature.webpCoverUrl = "";
        }
        materialFeature.videoWidth = json.optInt(oO0oOOO0.oO0oOOO0(new byte[]{}, 194));
        materialFeature.videoHeight = json.optInt(PICa.oO0oOOO0(new byte[]{}, 72));
        materialFeature.likeCount = json.optLong(oO0oOOO0.oO0oOOO0(new byte[]{}, 205));
        materialFeature.commentCount = json.optLong(PICa.oO0oOOO0(new byte[]{}, 99));
        materialFeature.source = json.optInt(oO0oOOO0.oO0oOOO0(new byte[]{}, 252));
        materialFeature.ruleId = json.optString(oO0oOOO0.oO0oOOO0(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
            materialFeature.ruleId = "";
        }
    }

    /**
     * Fills the caller's json in place, or a new one when json is null, and returns that same
     * object.
     */
    private static JSONObject b(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A numeric field is written only when non-zero, and a string only when it is neither null
        // nor "". For example, a feature with videoWidth 0 and videoHeight 720 emits only the
        // height entry, and reading it back gives videoWidth 0 again through optInt.
        if (materialFeature.featureType != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 108), materialFeature.featureType);
        }
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 227), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 232), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 25), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 71), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 170), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 21), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 137), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 221), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 131), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 174), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 51), materialFeature.commentCount);
        }
        // source is written under its own key only when non-zero. A value of 0 therefore reads
        // back as 0, the same as if it had never been set.
        if (materialFeature.source != 0) {
            com.kwad.sdk.utils.x.putValue(json, oO0oOOO0.oO0oOOO0(new byte[]{}, 239), materialFeature.source);
        }
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, PICa.oO0oOOO0(new byte[]{}, 153), materialFeature.ruleId);
        }
        return json;
    }
}
