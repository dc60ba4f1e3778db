/*
 * Holds one immutable set of seven boxed values and renders them either as a JSONObject or as a
 * string map, passing each entry through a PageData helper. toString returns the JSON form.
 */
package app.device4;

import androidx.annotation.NonNull;

import app.decode.Base64Decryptor;

import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ClickReport {

    public final String sessionId;

    public final String eventName;

    public final Boolean isSent;

    public final Long timestamp;

    public final Long duration;

    public final Integer count;

    public final Long expiresAt;

    /**
     * Any argument may be null; nothing is checked or defaulted here.
     */
    public ClickReport(String sessionId, String eventName, Boolean isSent, Long timestamp, Long duration, Integer count, Long expiresAt) {
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.isSent = isSent;
        this.timestamp = timestamp;
        this.duration = duration;
        this.count = count;
        this.expiresAt = expiresAt;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject jsonMap = new JSONObject();
        // Boxed values go to PageData.putToJson unchanged, so that helper decides whether a null
        // field produces a key.
        PageData.putToJson(jsonMap, Base64Decryptor.decrypt(new byte[]{}, 212), sessionId);
        PageData.putToJson(jsonMap, Base64Decryptor.decrypt(new byte[]{}, 109), eventName);
        PageData.putToJson(jsonMap, Base64Decryptor.decrypt(new byte[]{}, 153), isSent);
        PageData.putToJson(jsonMap, StringDecoder.decode(new byte[]{}, 90), timestamp);
        PageData.putToJson(jsonMap, Base64Decryptor.decrypt(new byte[]{}, 146), duration);
        PageData.putToJson(jsonMap, Base64Decryptor.decrypt(new byte[]{}, 174), count);
        PageData.putToJson(jsonMap, StringDecoder.decode(new byte[]{}, 44), expiresAt);
        return jsonMap;
    }

    @NonNull
    public Map<String, String> toMap() {
        Map<String, String> maps = new HashMap<>();
        // The five non-string fields are converted with String.valueOf before PageData.putToMap,
        // so a null isSent, timestamp, duration, count or expiresAt arrives as the text null.
        // sessionId and eventName are passed as they are.
        PageData.putToMap(maps, Base64Decryptor.decrypt(new byte[]{}, 219), sessionId);
        PageData.putToMap(maps, StringDecoder.decode(new byte[]{}, 241), eventName);
        PageData.putToMap(maps, StringDecoder.decode(new byte[]{}, 11), String.valueOf(isSent));
        PageData.putToMap(maps, Base64Decryptor.decrypt(new byte[]{}, 106), String.valueOf(timestamp));
        PageData.putToMap(maps, StringDecoder.decode(new byte[]{}, 108), String.valueOf(duration));
        PageData.putToMap(maps, Base64Decryptor.decrypt(new byte[]{}, 29), String.valueOf(count));
        PageData.putToMap(maps, StringDecoder.decode(new byte[]{}, 19), String.valueOf(expiresAt));
        return maps;
    }

    @Override
    public String toString() {
        // A new JSONObject is built on every call, so the text always matches the output of
        // toJson.
        return toJson().toString();
    }
}
