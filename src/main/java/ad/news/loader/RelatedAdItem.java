package ad.news.loader;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.cache.task.SdkHelper;
import app.config.data.Stub;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

public class RelatedAdItem extends ItemDelegate {

  public AdLoaderBase.Host itemHolder;
  public AdSlotConfig adHolder;

  @Override
  public Object createItem() {
    return R.layout.ttdp_item_news_related_ad;
  }

  @Override
  public boolean isForViewType(Object o, int position) {
    return o instanceof Stub;
  }

  @Override
  public void convert(ItemViewHolder holder, Object item, int position) {
    FrameLayout adContainer = (FrameLayout) holder.findView(R.id.ttdp_news_related_item_ad_frame);
    NativeAd ad = AdCacheManager.getInstance().pollAd(adHolder);
    if (ad == null) {
      return;
    }
    Activity activity = null;
    View root = holder.rootView;
    if (root != null && root.getContext() instanceof Activity) {
      activity = (Activity) holder.rootView.getContext();
    }
    if (activity != null) {
      ad.showInteraction(activity, new PageLoadCallback(this, position));
    }

    View adView = ad.getAdView();
    if (adView != null) {
      adContainer.removeAllViews();
      adContainer.addView(adView);
      SdkHelper.centerChild(adContainer);
    }
  }
}
