/*
 * Sends report events about one search word and the item it belongs to. The constructor copies its
 * arguments into public fields, and each report method reads those fields. Each report method
 * first checks that an item exists and the word is not empty. If the check fails it returns false
 * and sends nothing. Otherwise it fills an EventBuilder with keyed values, calls sendReport and
 * returns true. The show and duration reports include a label from getSourceLabel, which depends
 * on the same fields.
 */
package ad.news.loader;

import android.text.TextUtils;

import com.t.n.StringDecoder;

import java.util.Map;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.net.param.KeyValueParam;
import app.video.net.event.EventBuilder;

/**
 * 事件上报类
 */
public class EventTracker {

    public boolean isFirst = false;
    public boolean isLast = false;
    public String wordText = "";
    public Item searchItem;
    public boolean hasExtra;
    public long duration;
    public boolean isFromSearch;
    public String pageName;
    public long stayTime;
    public Map<String, Object> extras;


    /**
     * The isExtra argument is stored as hasExtra. The isFirst and isLast flags are not set here,
     * so they stay false.
     */
    public EventTracker(String wordText, Item searchItem,
                        boolean isExtra, long duration, boolean isFromSearch, String pageName, long stayTime, Map<String, Object> extras) {
        this.wordText = wordText;
        this.searchItem = searchItem;
        this.hasExtra = isExtra;
        this.duration = duration;
        this.isFromSearch = isFromSearch;
        this.pageName = pageName;
        this.stayTime = stayTime;
        this.extras = extras;
    }

    /**
     * @return 是否上报成功
     */
    public boolean reportShow() {
        // This guard also shields getSourceLabel, which reads searchItem.enabled and would throw
        // on a null item.
        if (searchItem == null || TextUtils.isEmpty(wordText)) {
            return false;
        }

        EventBuilder builder = new EventBuilder(wordText, StringDecoder.decode(new byte[]{}, 90), pageName, extras);
        builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133), searchItem.updatedAt);
        builder.putString(StringDecoder.decode(new byte[]{}, 24), wordText);
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96), getSourceLabel());
        // Duration is written only when hasExtra is true, so a nonzero duration is dropped when
        // the flag is false.
        if (hasExtra) {
            builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67), duration);
        }
        // Stay time and the KeyValueParam are mutually exclusive. An enabled item gets the hash
        // and priority param instead of stay time. A disabled item with stayTime 0 gets neither.
        if (stayTime > 0 && !searchItem.enabled) {
            builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50), stayTime);
        }
        if (searchItem.enabled) {
            builder.addProcessors(new KeyValueParam(searchItem.hash, searchItem.priority));
        }
        // Whatever sendReport does, the method returns true; only the guard above can produce
        // false.
        builder.sendReport();
        return true;
    }
    /**
     * @return 是否上报成功
     */
    public boolean reportDuration(long i) {
        if (searchItem == null || TextUtils.isEmpty(wordText)) {
            return false;
        }

        EventBuilder builder = new EventBuilder(wordText, StringDecoder.decode(new byte[]{}, 137), pageName, extras);
        builder.putLong(StringDecoder.decode(new byte[]{}, 12), searchItem.updatedAt);
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), wordText);
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), getSourceLabel());
        // Apart from the event name and this caller-supplied value, the fields and conditions
        // match reportShow.
        builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), i);
        if (hasExtra) {
            builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 38), duration);
        }
        if (stayTime > 0 && !searchItem.enabled) {
            builder.putLong(StringDecoder.decode(new byte[]{}, 181), stayTime);
        }
        if (searchItem.enabled) {
            builder.addProcessors(new KeyValueParam(searchItem.hash, searchItem.priority));
        }

        builder.sendReport();
        return true;
    }

    /**
     * @return 是否上报成功
     */
    public boolean reportSearchClick() {
        if (searchItem == null || TextUtils.isEmpty(wordText)) {
            return false;
        }

        // The hidden flag picks the event name, so hidden and visible items report under different
        // events.
        String tag = searchItem.hidden ?
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43) :
                StringDecoder.decode(new byte[]{}, 216);
        EventBuilder builder = new EventBuilder(wordText, tag, pageName, extras);

        builder.putString(StringDecoder.decode(new byte[]{}, 89), wordText);
        builder.putLong(StringDecoder.decode(new byte[]{}, 118), searchItem.updatedAt);
        builder.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), searchItem.revision);

        // This key is always present. Its value is empty when the item is not published.
        builder.putString(StringDecoder.decode(new byte[]{}, 86), searchItem.published ?
                StringDecoder.decode(new byte[]{}, 91) : "");
        builder.sendReport();

        return true;
    }

    /**
     * @return 是否上报成功
     */
    public boolean reportCardClick() {
        if (searchItem == null || TextUtils.isEmpty(wordText)) {
            return false;
        }

        // Here the locked flag picks the event name. This report carries the same fields as
        // reportSearchClick.
        String tag = searchItem.locked ?
                StringDecoder.decode(new byte[]{}, 110) :
                StringDecoder.decode(new byte[]{}, 63);

        EventBuilder builder = new EventBuilder(wordText, tag, pageName, extras);
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31), wordText);
        builder.putLong(StringDecoder.decode(new byte[]{}, 128), searchItem.updatedAt);
        builder.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200), searchItem.revision);

        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 37), searchItem.published ?
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32) : "");
        builder.sendReport();
        return true;
    }

    // 按优先级选出来源标签，都不符合时用默认值
    public String getSourceLabel() {
        // The first matching check wins. For example, with isFromSearch false and hasExtra true,
        // the second label is returned even if the item is enabled. A null searchItem throws once
        // the first two flags are false.
        String sourceLabel;
        if (isFromSearch) {
            sourceLabel = StringDecoder.decode(new byte[]{}, 168);
        } else if (hasExtra) {
            sourceLabel = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84);
        } else if (searchItem.enabled) {
            sourceLabel = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28);
        } else if (StringDecoder.decode(new byte[]{}, 11).equals(wordText)) {
            sourceLabel = StringDecoder.decode(new byte[]{}, 146);
        } else {
            sourceLabel = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10);
        }
        return sourceLabel;
    }
}
