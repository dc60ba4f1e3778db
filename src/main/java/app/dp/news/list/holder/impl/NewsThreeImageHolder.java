/*
 * Loads three segment paths into three side-by-side image views. Only the outer corners are
 * rounded: both left corners of the first view and both right corners of the third. No radius is
 * set on the middle view. Each image is requested at a sixth of the screen's short side by half
 * the configured three-image height.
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

// 类说明：新闻三图
public class NewsThreeImageHolder extends NewsItemBinder {

    public NewsThreeImageHolder(Item data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindViews(ItemViewHolder holder) {
        super.bindViews(holder);
        // With no data only the base binding remains.
        if (this.data == null) {
            return;
        }

        Item item = (Item) this.data;
        String firstImg = null;
        String secondImg = null;
        String thirdImg = null;
        List<Segment> segments = item.segments;
        // Fewer than three segments leaves all three paths null, even when one or two are present.
        if (segments != null && segments.size() >= 3) {
            firstImg = segments.get(0).path;
            secondImg = segments.get(1).path;
            thirdImg = segments.get(2).path;
        }

        // Only the first and third views are looked up, so the middle view gets no corner radius
        // from this method.
        DPRoundImageView imageView1 = (DPRoundImageView) holder.findView(R.id.ttdp_news_three_image1);
        imageView1.setCornerTopLeftRadius(ConfigManager.getInstance().settings.imageCornerRadius);
        imageView1.setCornerBottomLeftRadius(ConfigManager.getInstance().settings.imageCornerRadius);

        DPRoundImageView imageView3 = (DPRoundImageView) holder.findView(R.id.ttdp_news_three_image3);
        imageView3.setCornerTopRightRadius(ConfigManager.getInstance().settings.imageCornerRadius);
        imageView3.setCornerBottomRightRadius(ConfigManager.getInstance().settings.imageCornerRadius);

        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        // Integer division truncates at each step; a 1080 px short side gives 1080 / 3 = 360, then
        // 180.
        int imgWidth = DisplayUtil.screenShortSide / 3 / 2;
        int imgHeight = AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_three_image1, firstImg, imgWidth, imgHeight);
        holder.loadImage(R.id.ttdp_news_three_image2, secondImg, imgWidth, imgHeight);
        holder.loadImage(R.id.ttdp_news_three_image3, thirdImg, imgWidth, imgHeight);
    }
}
