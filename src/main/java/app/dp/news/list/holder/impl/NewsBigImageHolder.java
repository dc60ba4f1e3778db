/*
 * Binds a news item as one large image. The base binder fills the shared views first, then the
 * first segment's path is loaded into a rounded image view whose corner radius comes from the
 * remote settings. The load size asked for is half the screen's short side by half the configured
 * big-image height.
 */
package app.dp.news.list.holder.impl;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.util.List;

import app.grid.adapter.ItemViewHolder;
import app.config.remote.ConfigManager;
import app.config.data.Item;
import app.config.data.Segment;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

// 类说明：大图
public class NewsBigImageHolder extends NewsItemBinder {

    public NewsBigImageHolder(Item data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bindViews(ItemViewHolder holder) {
        super.bindViews(holder);
        // With no data only the base binding is kept and no image is loaded.
        if (this.data == null) {
            return;
        }

        Item item = (Item) this.data;
        String imagePath = null;
        List<Segment> segments = item.segments;
        // Only the first segment is used; with a null or empty list the path stays null and null
        // is passed to loadImage.
        if (segments != null && !segments.isEmpty()) {
            imagePath = segments.get(0).path;
        }

        DPRoundImageView imageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_big_image);
        imageView.setCornerRadius(ConfigManager.getInstance().settings.imageCornerRadius);
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        // Width is half the refreshed short side, truncated; for example a 1080 px short side
        // gives 540.
        int width = DisplayUtil.screenShortSide / 2;
        int height = AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_big_image, imagePath, width, height);
    }
}
