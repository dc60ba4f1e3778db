package ad.news.loader;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.text.codec.StringDecoder;

import java.util.HashMap;

import app.cache.live.AppContextHolder;
import app.common.codec.ByteStrings;
import app.files.TextBuilders;
import app.config.data.Item;
import app.dp.news.list.holder.impl.NewsEventReporter;
import app.util2.AppUtil;
import app.util2.FlagStore;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

public class RelatedNewsImageBinder extends ItemDelegate {
    public AdLoaderBase.Host host;

    @Override
    public boolean isForViewType(Object item, int position) {
       // Handles only items whose published flag is not set
       return ((item instanceof Item)? (Item) item : null) != null && !((Item) item).published;
    }

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_news_related_image;
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemData, int position) {
        if (holder == null || !(itemData instanceof Item)){
            return;
        }
        Item item = (Item) itemData;
        holder.setText(R.id.ttdp_news_title, item.title);
        holder.setText(R.id.ttdp_news_source, AppUtil.truncate(item.slug, 12));
        holder.setText(R.id.ttdp_news_comment_count, item.sortOrder+"");
        // Already opened items get the dimmer source color
        if (item.dirty || FlagStore.getInstance().isBit3Set(item.updatedAt)){
            holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        }else{
            holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_title_text_color));
        }

        String imageUrl = null;
        if (item.segments != null && !item.segments.isEmpty()){
            imageUrl = item.segments.get(0).path;
        }
        holder.loadImage(R.id.ttdp_news_small_image, imageUrl, AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width)/2, AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height)/2);
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder, Object itemData, int position) {
        if (holder == null || !(itemData instanceof Item)){
            return;
        }
        Item item = (Item) itemData;
        NewsItemInfo newsItemInfo = new NewsItemInfo();
        long duration = host.getDuration();
        newsItemInfo.clicked = true;
        newsItemInfo.duration = duration;
        newsItemInfo.channelId = host.getParams().channelId;
        newsItemInfo.startTime = host.getStartTime();
        newsItemInfo.item = item;
        newsItemInfo.params = host.getParams().params;
        DPNewsDetailActivity.oOo00Ooo(newsItemInfo);
        host.refresh();
        if (host.getParams().params != null && host.getParams().params.mListener != null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 132), item.updatedAt);
            result.put(StringDecoder.decode(new byte[]{}, 74), host.getParams().channelId);
            result.put(StringDecoder.decode(new byte[]{}, 183), NewsEventReporter.resolveOrDefault(host.getParams().channelId, true));
            result.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 160), item.published? StringDecoder.decode(new byte[]{}, 69) : ByteStrings.decodeBase64Decrypt(new byte[]{}, 89));
            result.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 56), item.title);
            TextBuilders.putValueA(item, result, StringDecoder.decode(new byte[]{}, 88));
            TextBuilders.putValueB(item, result, StringDecoder.decode(new byte[]{}, 69));
            result.put(StringDecoder.decode(new byte[]{}, 73), item.level);
            if (item.owner != null) {
                result.put(StringDecoder.decode(new byte[]{}, 103), item.owner.id);
            }
            result.put(StringDecoder.decode(new byte[]{}, 16), item.visible);
            result.put(StringDecoder.decode(new byte[]{}, 22), item.segments);
            host.getParams().params.mListener.onDPRelatedNewsClick(result);
        }
        item.dirty = true;
        holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        FlagStore.getInstance().setBit3(item.updatedAt);
    }
}
