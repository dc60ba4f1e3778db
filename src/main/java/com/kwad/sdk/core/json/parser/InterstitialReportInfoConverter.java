/*
 * Converts an InterstitialReportInfo between its Java fields and a flat JSONObject, covering load,
 * render, download, video-playback and click-related values. parseJson casts the JsonModel and
 * copies each key into the matching field, and toJson adds an entry for each field that differs
 * from its default and returns the object. Numbers use optInt, optLong or optDouble to match each
 * field's type, and the two string fields treat empty and the JSON null text as absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class InterstitialReportInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast fails with ClassCastException if the model is not an InterstitialReportInfo.
        readFromJson((InterstitialReportInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((InterstitialReportInfo) jsonModel, json);
    }

    private static void readFromJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            // A null source leaves every field unchanged, so old values survive rather than being
            // zeroed.
            return;
        }
        // optInt returns 0 for a missing or non-numeric key, so each int field falls back to zero.
        interstitialReportInfo.status = json.optInt(StringDecoder.decode(new byte[0], 197));
        interstitialReportInfo.type = json.optInt(StringDecoder.decode(new byte[0], 57));
        // loadDataTime and the other long fields use optLong, which keeps values above the int
        // range. For example, 3000000000 is stored exactly rather than being truncated.
        interstitialReportInfo.loadDataTime = json.optLong(StringDecoder.decode(new byte[0], 60));
        interstitialReportInfo.renderDuration = json.optLong(StringDecoder.decode(new byte[0], 175));
        interstitialReportInfo.renderType = json.optInt(StringDecoder.decode(new byte[0], 122));
        interstitialReportInfo.expectedRenderType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 32));
        interstitialReportInfo.materialType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 192));
        interstitialReportInfo.downloadDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 188));
        interstitialReportInfo.downloadType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 224));
        interstitialReportInfo.downloadSize = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 209));
        interstitialReportInfo.creativeId = json.optLong(StringDecoder.decode(new byte[0], 66));
        // A JSON null comes back from optString as the text "null". The following check maps it to
        // an empty string, which the writer then skips.
        interstitialReportInfo.videoUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 54));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = json.optLong(StringDecoder.decode(new byte[0], 149));
        interstitialReportInfo.playStartedDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 222));
        // abParams follows the same rule as videoUrl: a missing key gives an empty string, and a
        // JSON null is turned into one.
        interstitialReportInfo.abParams = json.optString(StringDecoder.decode(new byte[0], 177));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // actionType, callbackType, clickSceneType and itemClickType are read with optLong, so
        // they are stored as long values.
        interstitialReportInfo.actionType = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 21));
        interstitialReportInfo.callbackType = json.optLong(StringDecoder.decode(new byte[0], 180));
        interstitialReportInfo.clickSceneType = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 252));
        interstitialReportInfo.itemClickType = json.optLong(StringDecoder.decode(new byte[0], 221));
        // optDouble gives NaN for a missing or non-numeric key, so visiblePercent is NaN rather
        // than 0 when the key is absent.
        interstitialReportInfo.visiblePercent = json.optDouble(StringDecoder.decode(new byte[0], 95));
    }

    private static JSONObject writeToJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            // A null target is replaced with a new object, which is returned so callers can pass
            // null.
            json = new JSONObject();
        }
        // Each numeric field is written only when nonzero, so a zero status, type or duration is
        // left out of the output and cannot be told apart from an unset one.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 6), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 216), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 230), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 247), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 88), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 67), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 32), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 196), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 113), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 177), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 114), interstitialReportInfo.creativeId);
        }
        // Strings are written only when they are non-null and non-empty. The null check comes
        // first, so equals is never called on null.
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 174), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 23), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 6), interstitialReportInfo.playStartedDuration);
        }
        // An abParams that is empty or null adds no entry.
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 255), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 73), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 32), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 195), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 30), interstitialReportInfo.itemClickType);
        }
        // A NaN visiblePercent from parsing is unequal to 0.0, so it passes this test and is
        // handed to putValue.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 61), interstitialReportInfo.visiblePercent);
        }
        return json;
    }
}
