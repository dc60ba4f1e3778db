/*
 * Holds a group id and an extras map, and sends one event through EventBuilder per report call.
 * Each event carries the group id, a value derived from that id by resolve, and the four numeric
 * arguments. resolveOrDefault picks one of three decoded constants.
 */
package app.dp.news.list.holder.impl;

import com.text.codec.StringDecoder;

import java.util.Map;

import app.decode.Base64Decryptor;
import app.video.net.event.EventBuilder;

// 类说明：上报 event 事件
public class NewsEventReporter {
    public String groupId;
    public Map<String, Object> extras;

    public NewsEventReporter(String groupId, Map<String, Object> extras) {
        this.groupId = groupId;
        this.extras = extras;
    }

    /**
     * With flag set it returns the second constant. Otherwise it keeps the default constant only
     * when str equals the decoded reference, and returns the third constant in every other case,
     * including a null str.
     */
    public static String resolveOrDefault(String str, boolean flag) {
        String result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129);
        if (flag) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64);
        } else if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153).equals(str)) {
            result = StringDecoder.decode(new byte[]{}, 203);
        }

        return result;
    }

    public static String resolve(String str) {
        // Always takes the non-flag branch, so the result depends only on whether str matches the
        // reference.
        return NewsEventReporter.resolveOrDefault(str, false);
    }

    public void report(long time, int sec, int duration, int state, String eventName) {
        // The builder gets the group id, a fixed decoded category, the caller's event name and the
        // shared extras map.
        EventBuilder report = new EventBuilder(this.groupId, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), eventName, this.extras);
        report.putString(StringDecoder.decode(new byte[]{}, 3), this.groupId);
        report.putString(StringDecoder.decode(new byte[]{}, 116), NewsEventReporter.resolve(this.groupId));
        report.putLong(StringDecoder.decode(new byte[]{}, 191), time);
        // sec is widened to long, while duration and state are sent as int.
        report.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), sec);
        report.putInt(StringDecoder.decode(new byte[]{}, 227), duration);
        report.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151), state);
        report.sendReport();
    }
}
