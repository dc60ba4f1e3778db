/*
 * Maps numeric action and stage codes to short texts and reports them as one analytics event.
 * sendEvent derives three texts, a mode from describeMode, a status from describeStatus and a type
 * from describeType, and hands them to buildAndSendEvent. buildAndSendEvent fills an EventBuilder
 * with fixed keys and these values, adds fields from the optional Item, and sends it. Every text
 * comes from StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt with a per-case integer,
 * and the class keeps no state, so its methods can be called in any order.
 */
package app.analytics.messages;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import java.util.Map;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.video.net.event.EventBuilder;

public class EventTexts {

    /**
     * Only actions 1 and 11 get a text here; every other action gives the empty string.
     */
    public static String describeCategory(int action) {
        if (action == 1) return StringDecoder.decode(new byte[]{}, 124);
        if (action == 11) return StringDecoder.decode(new byte[]{}, 156);
        return "";
    }

    /**
     * Only actions 3, 12 and 13 get a status, split by stage: stages below 2 give one text, and
     * stage 2 or above gives another; other actions give the empty string.
     */
    public static String describeStatus(int action, int stage) {
        if (action == 3 || action == 12 || action == 13) {
            if (stage < 2) return StringDecoder.decode(new byte[]{}, 232);
            return StringDecoder.decode(new byte[]{}, 230);
        }
        return "";
    }
    public static String describeAction(int action, int stage) {
        // This default stays for any action not matched below, such as 0 or 15.
        String result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117);
        if (action == 1 || action == 11) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
        } else if (action == 2) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144);
        } else if (action == 3 || action == 12) {
            // For actions 3 and 12 the stage picks one of three bands: below 2, 2 through 15, and
            // 16 or above; for example, stage 10 falls in the middle band.
            if (stage < 2) {
                result = StringDecoder.decode(new byte[]{}, 117);
            } else if (stage < 16) {
                result = StringDecoder.decode(new byte[]{}, 37);
            } else {
                result = StringDecoder.decode(new byte[]{}, 76);
            }
        } else if (action == 4) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157);
        } else if (action == 5) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64);
        } else if (action == 13 || action == 8 || action == 7 || action == 6 || action == 9 || action == 10 || action == 14) {
            result = StringDecoder.decode(new byte[]{}, 198);
        }
        return result;
    }

    public static String describeType(int action) {
        // This default is kept for actions without their own branch, including 1, 2, 5 and 11.
        String result = StringDecoder.decode(new byte[]{}, 57);
        if (action == 3 || action == 12 || action == 13) {
            result = StringDecoder.decode(new byte[]{}, 102);
        } else if (action == 4) {
            result = StringDecoder.decode(new byte[]{}, 197);
        } else if (action == 6) {
            result = StringDecoder.decode(new byte[]{}, 59);
        } else if (action == 7) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223);
        } else if (action == 8) {
            result = StringDecoder.decode(new byte[]{}, 152);
        } else if (action == 9) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242);
        } else if (action == 10) {
            result = StringDecoder.decode(new byte[]{}, 61);
        } else if (action == 14) {
            result = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111);
        }
        return result;
    }

    public static void sendEvent(
            String eventName,
            @Nullable Item model,
            int action,
            String category,
            int stage,
            Map<String, Object> map) {


        // The three texts fill buildAndSendEvent's action, label and value parameters in that
        // order, so the mode goes into the action slot and the type into the value slot.
        String mode = describeMode(model, action, stage);
        String fp = describeStatus(action, stage);
        String fo = describeType(action);

        buildAndSendEvent(eventName, model, category, mode, fp, fo, map);
    }

    public static void buildAndSendEvent(
            String eventName,
            @Nullable Item model,
            String category,
            String action,
            String label,
            String value,
            Map<String, Object> map) {


        // The source value and every key come from decoder calls with fixed integers, so the keys
        // are the same for every event.
        String str1 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14);
        EventBuilder event = new EventBuilder(eventName, str1, category, map);

        String str2 = StringDecoder.decode(new byte[]{}, 227);
        String str3 = StringDecoder.decode(new byte[]{}, 56);
        String str4 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68);
        String str5 = StringDecoder.decode(new byte[]{}, 83);
        String str6 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41);
        String str7 = StringDecoder.decode(new byte[]{}, 82);
        String str8 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201);

        event.putString(str2, action);
        event.putString(str3, label);
        // str5 and str7 are fixed values, so these two entries never depend on the arguments.
        event.putString(str4, str5);
        event.putString(str6, str7);
        event.putString(str8, value);
        // Item fields are added only when a model is given; with null, the event carries just the
        // five entries above.
        if (model != null) {
            long lastUpdated = model.updatedAt;
            long fileSize = model.sizeBytes;
            int revision = model.revision;
            String fileHash = model.mime;

            String str10 = StringDecoder.decode(new byte[]{}, 90);
            String str11 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26);
            String str12 = StringDecoder.decode(new byte[]{}, 208);
            String str13 = StringDecoder.decode(new byte[]{}, 9);

            event.putLong(str10, lastUpdated);
            event.putLong(str11, fileSize);
            event.putInt(str12, revision);
            event.putString(str13, fileHash);
        }

        // The report is sent only after all entries are put, so every field set above is included.
        event.sendReport();
    }

    public static String describeMode(
            Item host,
            int lastState,
            int currentState) {

        // The checks run in priority order: a pinned item wins over an enabled one, and either
        // wins over the state codes, so a pinned host with lastState 4 still gets the pinned text.
        // This default remains for unlisted states such as 1 or 11.
        String sa = StringDecoder.decode(new byte[]{}, 230);
        if (host != null && host.pinned) {
            sa = StringDecoder.decode(new byte[]{}, 209);
        } else if (host != null && host.enabled) {
            sa = StringDecoder.decode(new byte[]{}, 116);
        } else if (lastState == 2) {
            sa = StringDecoder.decode(new byte[]{}, 205);
        } else {
            // currentState matters only for states 3 and 12, split at 2 as in describeStatus.
            if (lastState == 3 || lastState == 12) {
                if (currentState < 2) {
                    sa = StringDecoder.decode(new byte[]{}, 84);
                } else {
                    sa = StringDecoder.decode(new byte[]{}, 98);
                }
            } else if (lastState == 4) {
                sa = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23);
            } else if (lastState == 5) {
                sa = StringDecoder.decode(new byte[]{}, 134);
            } else if (lastState == 13 || lastState == 8 || lastState == 7 || lastState == 6 || lastState == 9 || lastState == 10 || lastState == 14) {
                sa = StringDecoder.decode(new byte[]{}, 71);
            }
        }
        return sa;
    }
}
