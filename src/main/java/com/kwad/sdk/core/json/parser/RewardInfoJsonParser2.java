/*
 * Converts RewardInfoContainer.RewardBarInfo, an integer style plus nine text fields, to and from
 * JSON through the JsonConverter interface. The public overrides cast the generic model and call
 * private static helpers; parsing copies every field from the source object, and writing adds only
 * fields that carry a value. Keys come from decoder calls made on each use. Together the helpers
 * keep one rule: an unset text field is the empty string, and empty or null text is never written.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.reward.RewardInfoContainer;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The model must be a non-null RewardBarInfo; any other JsonModel type throws
        // ClassCastException at this cast.
        parseJson((RewardInfoContainer.RewardBarInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((RewardInfoContainer.RewardBarInfo) jsonmodel, jsonobject);
    }

    // optString yields the text "null" for JSON nulls, which is stored as an empty string
    private static void parseJson(RewardInfoContainer.RewardBarInfo rewardbarinfo, JSONObject jsonobject) {
        // With a null source the method returns before touching the model, so earlier values
        // survive.
        if (jsonobject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric style, which matches the zero that toJson
        // treats as unset.
        rewardbarinfo.style = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 19));
        rewardbarinfo.title = jsonobject.optString(StringDecoder.decode(new byte[0], 143));
        // The check also clears a genuine string whose text is null, since after optString it
        // cannot be told apart from a JSON null.
        if (JSONObject.NULL.toString().equals(rewardbarinfo.title)) {
            rewardbarinfo.title = "";
        }
        rewardbarinfo.subTitle = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 135));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.subTitle)) {
            rewardbarinfo.subTitle = "";
        }
        rewardbarinfo.description = jsonobject.optString(StringDecoder.decode(new byte[0], 212));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.description)) {
            rewardbarinfo.description = "";
        }
        rewardbarinfo.buttonText = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 94));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.buttonText)) {
            rewardbarinfo.buttonText = "";
        }
        rewardbarinfo.tipText = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 33));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.tipText)) {
            rewardbarinfo.tipText = "";
        }
        rewardbarinfo.rewardText = jsonobject.optString(StringDecoder.decode(new byte[0], 156));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.rewardText)) {
            rewardbarinfo.rewardText = "";
        }
        rewardbarinfo.extraText = jsonobject.optString(StringDecoder.decode(new byte[0], 184));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.extraText)) {
            rewardbarinfo.extraText = "";
        }
        rewardbarinfo.highlightText = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 125));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.highlightText)) {
            rewardbarinfo.highlightText = "";
        }
        // A missing key already gives an empty string from optString, so only the null case needs
        // this extra check, as with the other text fields.
        rewardbarinfo.detailText = jsonobject.optString(StringDecoder.decode(new byte[0], 1));
        if (JSONObject.NULL.toString().equals(rewardbarinfo.detailText)) {
            rewardbarinfo.detailText = "";
        }
    }

    private static JSONObject toJson(RewardInfoContainer.RewardBarInfo rewardbarinfo, JSONObject jsonobject) {
        // Without a target object a new one is made; otherwise fields are added to the caller's
        // object, which is also the one returned.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // A style of 0 is left out, and reading that output restores 0 through optInt's default.
        if (rewardbarinfo.style != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 236), rewardbarinfo.style);
        }
        // Example: a title parsed from a JSON null becomes the empty string, fails this check and
        // is omitted, so the written object has no title entry at all rather than a null.
        if (rewardbarinfo.title != null && !rewardbarinfo.title.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 166), rewardbarinfo.title);
        }
        if (rewardbarinfo.subTitle != null && !rewardbarinfo.subTitle.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 248), rewardbarinfo.subTitle);
        }
        if (rewardbarinfo.description != null && !rewardbarinfo.description.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 115), rewardbarinfo.description);
        }
        if (rewardbarinfo.buttonText != null && !rewardbarinfo.buttonText.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 228), rewardbarinfo.buttonText);
        }
        if (rewardbarinfo.tipText != null && !rewardbarinfo.tipText.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 36), rewardbarinfo.tipText);
        }
        if (rewardbarinfo.rewardText != null && !rewardbarinfo.rewardText.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 68), rewardbarinfo.rewardText);
        }
        if (rewardbarinfo.extraText != null && !rewardbarinfo.extraText.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 160), rewardbarinfo.extraText);
        }
        if (rewardbarinfo.highlightText != null && !rewardbarinfo.highlightText.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 57), rewardbarinfo.highlightText);
        }
        // The null check comes before equals so a field never assigned by parseJson cannot throw
        // here.
        if (rewardbarinfo.detailText != null && !rewardbarinfo.detailText.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 116), rewardbarinfo.detailText);
        }
        return jsonobject;
    }
}
