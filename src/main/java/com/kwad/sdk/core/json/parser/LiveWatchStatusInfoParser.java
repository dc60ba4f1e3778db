/*
 * Maps a LiveWatchStatusInfo model to and from JSON: status, watch duration, watcher and like
 * counts, their display strings and the live duration. parseJson and toJson cast the model and
 * delegate to private helpers. The parse side turns a JSON null in the two display strings into an
 * empty string. The write side skips zero numbers and null or empty strings, so the two sides
 * agree that empty means absent. Each key string is produced at call time by StringDecoder or
 * Base64Decryptor rather than held as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class LiveWatchStatusInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((LiveStatusHandler.LiveWatchStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((LiveStatusHandler.LiveWatchStatusInfo) jsonModel, jsonObject);
    }

    /**
     * Fields are read independently with opt accessors, so a missing or mistyped key sets that
     * field to 0 or an empty string without stopping the rest.
     */
    private static void parseFields(LiveStatusHandler.LiveWatchStatusInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        data.status = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{},209));
        data.totalWatchingDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{},196));
        data.watchingUserCount = jsonObject.optInt(StringDecoder.decode(new byte[]{},214));
        // optString renders a JSON null value as the text of JSONObject.NULL, which is "null". The
        // next check maps that back to "".
        data.displayWatchingUserCount = jsonObject.optString(StringDecoder.decode(new byte[]{},154));
        // Compares against the text rather than testing for null, so a genuine string value "null"
        // is also turned into "".
        if (JSONObject.NULL.toString().equals(data.displayWatchingUserCount)) {
            data.displayWatchingUserCount = "";
        }
        data.liveDuration = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{},176));
        data.likeUserCount = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{},240));
        // Same null-to-empty rule as the watching-user display string above.
        data.displayLikeUserCount = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{},45));
        if (JSONObject.NULL.toString().equals(data.displayLikeUserCount)) {
            data.displayLikeUserCount = "";
        }
    }

    private static JSONObject toJsonFields(LiveStatusHandler.LiveWatchStatusInfo data, JSONObject jsonObject) {
        // A caller-supplied object is filled in place and returned; only a null argument causes a
        // new one to be allocated.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 is never written, so on re-parse it reads back as optInt's default of 0
        // and the round trip stays consistent.
        if (data.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},126), data.status);
        }
        if (data.totalWatchingDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},161), data.totalWatchingDuration);
        }
        if (data.watchingUserCount != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},18), data.watchingUserCount);
        }
        // Null and "" are both skipped, which matches what parseFields produces for a missing or
        // JSON-null display string.
        if (data.displayWatchingUserCount != null && !data.displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},169), data.displayWatchingUserCount);
        }
        if (data.liveDuration != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},26), data.liveDuration);
        }
        if (data.likeUserCount != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},153), data.likeUserCount);
        }
        if (data.displayLikeUserCount != null && !data.displayLikeUserCount.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},229), data.displayLikeUserCount);
        }
        return jsonObject;
    }
}
