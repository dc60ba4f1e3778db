package app.dp.news.list.holder.impl;

import ad.cache.task.NativeAd;

// 类说明：加载出错的 listener
public class NewsLoadListener implements NativeAd.ErrorListener {
    public final NewsAdapterHelper helper;

    public NewsLoadListener(NewsAdapterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoadStart() {

    }

    @Override
    public void onAdLoadEnd() {

    }

    @Override
    public void onAdLoadError(int errorCode, String errorMsg) {
        if (this.helper.config != null) {
            ((ItemAdapter.ItemClickListener) this.helper.config).onItemClick(null, this.helper.data);
        }

    }
}
