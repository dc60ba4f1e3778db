package ad.news.loader;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.t.n.StringDecoder;

import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.dp.news.list.holder.impl.NewsEventReporter;
import app.files.TextBuilders;
import app.util2.AppUtil;
import app.util2.FlagStore;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

import java.util.HashMap;

public class RelatedVideoDelegate extends ItemDelegate {

    public AdLoaderBase.Host host;

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        if (holder == null || !(item instanceof Item)) {
            return;
        }
        Item info = (Item) item;
        holder.setText(R.id.ttdp_news_title, info.title);
        holder.setText(R.id.ttdp_news_source, AppUtil.truncate(info.slug, 12));
        holder.setText(R.id.ttdp_news_tv_video_duration, AppUtil.formatDuration(info.getWidth()));
        // Large counts are shown in units of ten thousand with a suffix
        int cc = info.ratingCode;
        String ccu = "";
        if (cc >= 10000) {
            cc = cc / 10000;
            ccu = StringDecoder.decode(new byte[]{}, 205);
        }
        holder.setText(R.id.ttdp_news_comment_count, "" + cc + ccu);

        // Items already opened are shown in the dimmer source color
        if (info.dirty || FlagStore.getInstance().isBit3Set(info.updatedAt)) {
            holder.setTextColor(R.id.ttdp_news_title,
                    AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id.ttdp_news_title,
                    AppContextHolder.context.getResources().getColor(R.color.ttdp_news_title_text_color));
        }
        String url = null;
        if (info.summary != null) {
            url = info.summary.title;
        }
        if (url == null && info.segments != null && !info.segments.isEmpty()) {
            url = info.segments.get(0).path;
        }
        holder.loadImage(R.id.ttdp_news_video_image, url,
                AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        Item news = item instanceof Item ? (Item) item : null;
        if (news == null) {
            return false;
        }
        return news.published;
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder, Object data, final int position) {
        if (holder == null || !(data instanceof Item)) {
            return;
        }
        Item info = (Item) data;
        NewsItemInfo itemInfo = new NewsItemInfo();
        long duration = host.getDuration();
        itemInfo.clicked = true;
        itemInfo.duration = duration;
        itemInfo.channelId = host.getParams().channelId;
        itemInfo.startTime = host.getStartTime();
        itemInfo.item = info;
        itemInfo.params = host.getParams().params;
        DPNewsDetailActivity.oOo00Ooo(itemInfo);

        // 数据回传：上报信息流点击事件
        host.refresh();
        if (host.getParams().params != null && host.getParams().params.mListener != null) {
            HashMap<String, Object> data1 = new HashMap<>();
            data1.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212), info.updatedAt);
            data1.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182), host.getParams().channelId);
            data1.put(StringDecoder.decode(new byte[]{}, 109), NewsEventReporter.resolveOrDefault(host.getParams().channelId, true));
            data1.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133), info.published ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49) : StringDecoder.decode(new byte[]{}, 196));
            data1.put(StringDecoder.decode(new byte[]{}, 1), info.title);
            TextBuilders.putValueA(info, data1, StringDecoder.decode(new byte[]{}, 223));
            TextBuilders.putValueB(info, data1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236));
            data1.put(StringDecoder.decode(new byte[]{}, 89), info.level);
            if (info.owner != null) {
                data1.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68), info.owner.name);
            }
            data1.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74), info.visible);
            data1.put(StringDecoder.decode(new byte[]{}, 132), info.segments);
            host.getParams().params.mListener.onDPRelatedNewsClick(data1);
        }

        info.dirty = true;
        holder.setTextColor(R.id.ttdp_news_title,
                AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        FlagStore.getInstance().setBit3(info.updatedAt);
    }
}
