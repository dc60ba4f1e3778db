package ad.news.loader;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.t.n.StringDecoder;
import app.decode.Base64Decryptor;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import ad.draw.feed.loader.FallbackProvider;

import java.util.HashMap;
import java.util.Map;

public class PlayEventListener implements NativeAd.ProgressListener {
    public final NewsDetailVideoFragment holder;
    public final Map extras;

    public PlayEventListener(NewsDetailVideoFragment holder, Map extras) {
        this.holder = holder;
        this.extras = extras;
    }

    @Override
    public void onSeek(int seek, int totalDuration) {

    }

    @Override
    public void onSeekMillis(long playPosition, long totalDuration) {
    }

    @Override
    public void onAdLoaded(NativeAd ad) {

    }

    @Override
    public void onAdCreated(NativeAd ad) {
        PageTracker.getInstance().reportPageShare(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163), holder.firstAdCodeId);
            adParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), ((FallbackProvider) ad).getImageUrl3());
            if (extras != null) adParams.putAll(extras);
            holder.newsData.params.mAdListener.onDPAdPlayComplete(adParams);
        }
    }

    @Override
    public void onAdShown(NativeAd ad) {
        PageTracker.getInstance().reportPageScroll(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), holder.firstAdCodeId);
            adParams.put(StringDecoder.decode(new byte[]{}, 82), ((FallbackProvider) ad).getImageUrl3());
            if (extras != null) adParams.putAll(extras);
            holder.newsData.params.mAdListener.onDPAdPlayPause(adParams);
        }
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        PageTracker.getInstance().reportPageResume(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put(StringDecoder.decode(new byte[]{}, 40), holder.firstAdCodeId);
            adParams.put(StringDecoder.decode(new byte[]{}, 32), ((FallbackProvider) ad).getImageUrl3());
            if (extras != null) adParams.putAll(extras);
            holder.newsData.params.mAdListener.onDPAdPlayStart(adParams);
        }
    }

    @Override
    public void onAdFailed(NativeAd ad) {
        PageTracker.getInstance().reportPageStart(holder.videoAdParams);
        if (holder.newsData != null && holder.newsData.params != null && holder.newsData.params.mAdListener != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188), holder.firstAdCodeId);
            adParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49), ((FallbackProvider) ad).getImageUrl3());
            if (extras != null) adParams.putAll(extras);
            holder.newsData.params.mAdListener.onDPAdPlayContinue(adParams);
        }
    }
}
