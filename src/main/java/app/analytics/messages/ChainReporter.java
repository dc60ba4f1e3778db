package app.analytics.messages;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.t.n.StringDecoder;

import java.util.Map;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.video.net.event.EventBuilder;

public class ChainReporter
{

    public static void reportShow(String type, DPComponentPosition position, String scene, Item item, Map<String, Object> map) {
        reportPrimary(type, position, scene, item, map);
    }

    public static void reportClick(String type, DPComponentPosition position, String scene, Item item, Map<String, Object> map) {
        reportSecondary(type, position, scene, item, map);
    }

    public static void report(String type, DPComponentPosition position, String scene, Item item, Map<String, Object> map) {
        reportSecondary(type, position, scene, item, map);
    }

    public static void reportPrimary(String type, DPComponentPosition dPComponentPosition, String str, Item feedRecommends, Map<String, Object> map) {
        String mapped;
        // Map the incoming type to the value reported with the event
        char c = 65535;
        switch (type.hashCode()) {
            case -942493981:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132))) {
                    c = 6;
                    break;
                }
                break;
            case -499681424:
                if (type.equals(StringDecoder.decode(new byte[]{}, 60))) {
                    c = 0;
                    break;
                }
                break;
            case -481579824:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169))) {
                    c = 2;
                    break;
                }
                break;
            case -259402329:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144))) {
                    c = 3;
                    break;
                }
                break;
            case -166536575:
                if (type.equals(StringDecoder.decode(new byte[]{}, 123))) {
                    c = 7;
                    break;
                }
                break;
            case 482562871:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131))) {
                    c = 4;
                    break;
                }
                break;
            case 1096507251:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185))) {
                    c = 1;
                    break;
                }
                break;
            case 1333280909:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15))) {
                    c = 5;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                mapped = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182);
                break;
            case 1:
                mapped = StringDecoder.decode(new byte[]{}, 217);
                break;
            case 2:
                mapped = StringDecoder.decode(new byte[]{}, 141);
                break;
            case 3:
                mapped = StringDecoder.decode(new byte[]{}, 241);
                break;
            case 4:
                mapped = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249);
                break;
            case 5:
                mapped = StringDecoder.decode(new byte[]{}, 121);
                break;
            case 6:
                mapped = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34);
                break;
            case 7:
                mapped = StringDecoder.decode(new byte[]{}, 166);
                break;
            default:
                mapped = null;
                break;
        }
        EventBuilder event = new EventBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72),StringDecoder.decode(new byte[]{}, 47),str, null);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), mapped);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 220));
        event.putString(StringDecoder.decode(new byte[]{}, 39), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80));
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147), dPComponentPosition.getPosition());
        if (feedRecommends != null) {
            event.putLong(StringDecoder.decode(new byte[]{}, 44), feedRecommends.updatedAt);
        }
        event.sendReport();
    }

    public static void reportSecondary(String type, DPComponentPosition dPComponentPosition, String str, Item feedRecommends, Map<String, Object> map) {

        // Map the incoming type to the value reported with the event
        char c = 65535;
        String mapped;
        switch (type.hashCode()) {
            case -942493981:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130))) {
                    c = 6;
                    break;
                }
                break;
            case -499681424:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23))) {
                    c = 0;
                    break;
                }
                break;
            case -481579824:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138))) {
                    c = 2;
                    break;
                }
                break;
            case -259402329:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137))) {
                    c = 3;
                    break;
                }
                break;
            case -166536575:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15))) {
                    c = 7;
                    break;
                }
                break;
            case 482562871:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10))) {
                    c = 4;
                    break;
                }
                break;
            case 1096507251:
                if (type.equals(StringDecoder.decode(new byte[]{}, 218))) {
                    c = 1;
                    break;
                }
                break;
            case 1333280909:
                if (type.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160))) {
                    c = 5;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                mapped = StringDecoder.decode(new byte[]{}, 163);
                break;
            case 1:
                mapped =  Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246);
                break;
            case 2:
                mapped =  Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246);
                break;
            case 3:
                mapped =  Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107);
                break;
            case 4:
                mapped = StringDecoder.decode(new byte[]{}, 80);
                break;
            case 5:
                mapped = StringDecoder.decode(new byte[]{}, 88);
                break;
            case 6:
                mapped = StringDecoder.decode(new byte[]{}, 250);
                break;
            case 7:
                mapped = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133);
                break;
            default:
                mapped = null;
                break;
        }
        EventBuilder event = new EventBuilder(StringDecoder.decode(new byte[]{}, 103),StringDecoder.decode(new byte[]{}, 222),str, null);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152), mapped);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 175));
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 130));
        event.putString(StringDecoder.decode(new byte[]{}, 47), dPComponentPosition.getPosition());
        if (feedRecommends != null) {
            event.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5), feedRecommends.updatedAt);
        }
        event.sendReport();
    }
}
