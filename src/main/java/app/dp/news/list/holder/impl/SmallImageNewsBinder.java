package app.dp.news.list.holder.impl;

import app.grid.adapter.ItemViewHolder;
import app.config.remote.ConfigManager;
import app.cache.live.AppContextHolder;
import app.config.data.Item;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

public class SmallImageNewsBinder extends NewsItemBinder {
    public SmallImageNewsBinder(Item item) {
        super(item);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_image;
    }
    
    @Override
    public void bindViews(ItemViewHolder holder) {
        super.bindViews(holder);
        
        if (this.data == null) {
            return;
        }
        
        final Item newsItem = (Item) this.data;
        
        String imageUrl = null;
        if (newsItem.segments != null && !newsItem.segments.isEmpty()) {
            imageUrl = newsItem.segments.get(0).path;
        }
        
        final int ttdpNewsSmallImage = R.id.ttdp_news_small_image;
        ((DPRoundImageView) holder.findView(ttdpNewsSmallImage)).setCornerRadius(ConfigManager.getInstance().settings.cornerRadius);
        holder.loadImage(ttdpNewsSmallImage, imageUrl, AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2, AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
