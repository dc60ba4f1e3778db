package app.news.nativead;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.util.strings.StringCodec;
import app.util.text.Crypto;
import app.util2.CipherUtil;
import app.util2.CryptoUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.config.data.Segment;

import org.json.JSONObject;

public class NativeNewsData implements IDPNativeData {

    public Item item;
    public String channelCategory;

    public NativeNewsData(Item item, String channelCategory) {
        this.item = item;
        this.channelCategory = channelCategory;
    }

    @Override
    public int getCellType() {
        return item == null ? 0 : item.state;
    }

    @Override
    public void enterDetail() {

    }

    @Override
    public long getCommentCount() {
        return item == null ? 0 : item.sortOrder;
    }

    @Override
    public List<Image> getCoverImageList() {
        if (item == null) {
            return null;
        }
        List<Image> images = null;
        if (item != null && item.segments != null) {
            images = new ArrayList<Image>();
            for (int i = 0; i < item.segments.size(); i++) {
                Segment segment = item.segments.get(i);
                if (segment != null) {
                    ImageInfo image = new ImageInfo();
                    image.url = segment.path;
                    image.uri = segment.url;
                    image.width = segment.length;
                    image.height = segment.index;
                    images.add(image);
                }

            }
        }

        return images;
    }

    @Override
    public long getCoverMode() {
        return item == null ? 0 : item.coverMode;
    }

    @Override
    public String getDataExtra() {
        if (item == null || item.meta == null) {
            return "";
        }
        JSONObject json = new JSONObject();
        JsonUtils.putObject(json, StringCodec.Decoder.decode(new byte[]{}, 208), item.meta.toString());
        JsonUtils.putBoolean(json, StringDecoder.decode(new byte[]{}, 116), item.hidden);
        JsonUtils.putBoolean(json, StringDecoder.decode(new byte[]{}, 90), item.locked);
        JsonUtils.putObject(json, StringDecoder.decode(new byte[]{}, 35), channelCategory);
        String groupId = String.valueOf(item.updatedAt);
        String encrypted = Base64.encodeToString(CipherUtil.encryptString(json.toString(), CryptoUtils.shortHash(groupId)), 0);
        String key = CryptoUtils.shortHash(groupId);
        // encrypted payload followed by the signature of the key
        String result = Crypto.TextBuilders.newBuilderWith(encrypted).append(StringUtils.signature(key)).toString();
        return result;
    }

    @Override
    public long getGroupId() {
        return item == null ? 0 : item.updatedAt;
    }

    @Override
    public String getSource() {
        return item == null ? "" : item.slug;
    }

    @Override
    public String getTag() {
        return item == null ? "" : item.format;
    }

    @Override
    public String getTitle() {
        return item == null ? "" : ((TextUtils.isEmpty(item.title)) ? AppContextHolder.context.getString(R.string.ttdp_news_draw_video_text) : item.title);
    }

    @Override
    public int getUpCount() {
        return item == null ? 0 : item.upCount;
    }

    @Override
    public String getUserAvatarUrl() {
        return item == null || item.owner == null ? "" : item.owner.password;
    }

    @Override
    public String getUserName() {
        return item == null || item.owner == null ? "" : item.owner.email;
    }

    @Override
    public long getVideoDuration() {
        return item == null ? 0 : item.getWidth();
    }

    @Override
    public int getWatchCount() {
        return item == null ? 0 : item.ratingCode;
    }

    @Override
    public boolean isFavor() {
        return item == null ? false : item.locked;
    }

    @Override
    public boolean isHasVideo() {
        return item == null ? false : item.published;
    }

    @Override
    public boolean isLike() {
        return item == null ? false : item.hidden;
    }

}
