package app.dp.news.list.holder.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import ad.cache.task.AdCacheManager;
import ad.cache.task.NativeAd;
import app.config.data.Stub;
import app.grid.adapter.ItemViewHolder;

// 类说明：新闻列表中的广告位 holder：从广告缓存取一条广告放进广告框，广告出错时从列表移除
public class NewsAdapterHelper extends NewsItemBase<Stub> {

    public NewsAdapterHelper(Stub data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void bindViews(ItemViewHolder holder) {
        FrameLayout frame = holder.findView(R.id.ttdp_news_item_ad_frame);
        NativeAd ad = AdCacheManager.getInstance().pollAd(uiConfig);
        if (ad == null) {
            frame.removeAllViews();
            return;
        }
        if (holder.itemView.getContext() instanceof Activity) {
            ad.showInteraction((Activity) holder.itemView.getContext(), new NewsLoadListener(this));
        }
        View adView = ad.getAdView();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frame.removeAllViews();
            frame.addView(adView);
        }
    }
}
