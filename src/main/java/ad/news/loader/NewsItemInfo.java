package ad.news.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.text.codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.common.codec.ByteStrings;
import app.config.data.Item;
import app.report.callback.EventReporter;
import app.report.callback.UrlHelper;

public final class NewsItemInfo {
    public long startTime;
    public long duration = 0;
    public boolean clicked = false;
    public DPWidgetNewsParams params;
    public Item item;
    public String categoryName;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(ByteStrings.decodeBase64Decrypt(new byte[]{}, 155), Locale.getDefault());
    public String url;
    public String channelId;
    public String getScene() {
        return this.params != null ? this.params.mScene : null;
    }

    public IDPNewsListener getListener() {
        return this.params != null ? this.params.mListener : null;
    }

    @NonNull
    public String getTitle() {
        // Computed lazily from the item description and cached
        if (TextUtils.isEmpty(this.categoryName) && item != null && item.description != null){
            this.categoryName = UrlHelper.appendTimestamp(item.description);
        }
        return TextUtils.isEmpty(this.categoryName) ? "" : this.categoryName;
    }


    public boolean hasUrl() {
        return !TextUtils.isEmpty(this.url);
    }

    /** The text news page's article address: the item's source address. */
    public String getNewsUrl() {
        return item != null ? item.sourceUrl : null;
    }

    /** The text news page's comment address: the item's link, if it has one. */
    public String getCommentUrl() {
        return item != null && item.link != null ? item.link.url : null;
    }

    @NonNull
    public String getSource() {
        return item != null && item.title != null ? item.title : "";
    }

    public Map<String, Object> getExtras() {
        Map<String, Object> extras = new HashMap<>();
        if (this.params != null) {
            extras.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 35), this.params.mIsOutside ? StringDecoder.decode(new byte[]{}, 209) : ByteStrings.decodeBase64Decrypt(new byte[]{}, 172));
        }

        return extras;
    }

    @NonNull
    public String getFormattedTime() {
        if (item == null){
            return "";
        }
        // The stored value is in seconds
        return item.durationMs > 0 ? dateFormat.format(item.durationMs * 1000) : "";
    }

    @NonNull
    public String getDisplayName() {
        if (item != null){
            return TextUtils.isEmpty(item.author) ? EventReporter.formatTimestamp(channelId, item.updatedAt) : item.author;
        }else{
            return "";
        }
    }



}
