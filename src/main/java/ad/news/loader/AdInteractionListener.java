package ad.news.loader;

import android.view.View;

import com.text.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import ad.draw.feed.loader.NativeAdInfo;
import app.common.codec.ByteStrings;

public  class AdInteractionListener implements NativeAd.ClickListener {
    public final NewsDetailVideoFragment holder;
    public final Map extras;

    public AdInteractionListener(NewsDetailVideoFragment holder, Map extras) {
        this.holder = holder;
        this.extras = extras;
    }

    @Override
    public void onExposure(NativeAd item) {
        PageTracker.getInstance().reportPageView(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 17), holder.firstAdCodeId);
            params.put(StringDecoder.decode(new byte[]{}, 120), ((NativeAdInfo)item).getImageUrl3());
            if (this.extras != null) {
                params.putAll(this.extras);
            }

            holder.newsData.params.mAdListener.onDPAdShow(params);
        }
    }

    @Override
    public void onClick(View item, NativeAd view) {
        PageTracker.getInstance().reportPageExit(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, 211), holder.firstAdCodeId);
            params.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 249), ((NativeAdInfo)view).getImageUrl3());
            if (this.extras != null) {
                params.putAll(this.extras);
            }

            holder.newsData.params.mAdListener.onDPAdClicked(params);
        }

    }

    @Override
    public void onLongClick(View item, NativeAd view) {
        PageTracker.getInstance().reportPageExit(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(ByteStrings.decodeBase64Decrypt(new byte[]{}, 224), holder.firstAdCodeId);
            params.put(StringDecoder.decode(new byte[]{}, 178), ((NativeAdInfo)view).getImageUrl3());
            if (this.extras != null) {
                params.putAll(this.extras);
            }

            holder.newsData.params.mAdListener.onDPAdClicked(params);
        }

    }
}
