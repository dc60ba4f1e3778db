package ad.draw.feed.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ad.cache.task.AbstractNativeAd;
import ad.cache.task.NativeAd;

public class FallbackProvider extends AbstractNativeAd {

    public TTFeedAd feedAd;
    public long createTime;

    public FallbackProvider(TTFeedAd feedAd, long createTime) {
        this.feedAd = feedAd;
        this.createTime = createTime;
    }

    @Override
    public String getAppName() {
        if (feedAd == null) {
            return "";
        }
        return this.feedAd.getTitle();
    }

    @Override
    public String getDescription() {
        if (feedAd == null) {
            return "";
        }
        return this.feedAd.getButtonText();
    }

    @Override
    public Bitmap getIcon() {
        if (feedAd == null) {
            return null;
        }
        return feedAd.getAdLogo();
    }

    @Override
    public View getAdView() {
        if (feedAd == null) {
            return null;
        }
        return feedAd.getAdView();
    }

    @Override
    public long getVideoDuration() {
        return createTime;
    }

    @Override
    public String getImageUrl3() {
        return AdVideoPreloader.getMediaExtraValue(feedAd);
    }

    @Override
    public String getButtonText() {
        if (feedAd != null && feedAd.getIcon() != null) {
            return feedAd.getIcon().getImageUrl();
        }
        return null;
    }

    @Override
    public String getTitle() {
        if (feedAd == null) {
            return null;
        }
        return feedAd.getDescription();
    }

    @Override
    public String getSource() {
        if (this.feedAd != null && this.feedAd.getVideoCoverImage() != null) {
            if (!TextUtils.isEmpty(this.feedAd.getVideoCoverImage().getImageUrl())) {
                return this.feedAd.getVideoCoverImage().getImageUrl();
            }
            // No cover URL: fall back to the first image in the ad's image list that has one
            TTNativeAd adCopy = feedAd;
            ArrayList<NativeAd.TitleProvider> list = null;
            if (adCopy != null && adCopy.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                list = new ArrayList<>();
                ListIterator<TTImage> iterator = feedAd.getImageList().listIterator();
                while (iterator.hasNext()) {
                    list.add(new NativeImageAd(iterator.next()));
                }
            }
            if (list != null && !list.isEmpty()) {
                ListIterator<NativeAd.TitleProvider> providerIterator = list.listIterator();
                while (providerIterator.hasNext()) {
                    NativeAd.TitleProvider titleProvider = providerIterator.next();
                    if (titleProvider != null && !TextUtils.isEmpty(titleProvider.getLabel())) {
                        return titleProvider.getLabel();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public long getAppSize() {
        TTFeedAd ad = this.feedAd;
        if (ad == null) {
            return 0L;
        } else {
            long duration = (long) ad.getVideoDuration();
            // values under 1000 are scaled up by 1000
            return duration < 1000L ? duration * 1000L : duration;
        }
    }

    @Override
    public NativeAd.AdInfoMarker getAppInfo() {
        if (feedAd != null && feedAd.getCustomVideo() != null) {
            return new FeedVideoAd(feedAd.getCustomVideo());
        }
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return AdVideoPreloader.copyMediaExtraInfo(feedAd);
    }

    @Override
    public void registerViews(ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, NativeAd.ClickListener listener) {
        if (feedAd == null) {
            return;
        }
        feedAd.registerViewForInteraction(adContainerView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                listener.onClick(view, new NativeAdInfo(ad));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                listener.onLongClick(view, new NativeAdInfo(ad));
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                listener.onExposure(new NativeAdInfo(ad));
            }
        });
    }

    @Override
    public void setProgressListener(NativeAd.ProgressListener listener) {
        if (feedAd != null) {
            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onProgressUpdate(long current, long duration) {
                    listener.onSeekMillis(current, duration);

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                    listener.onAdCreated(new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    listener.onAdFailed(new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                    listener.onAdShown(new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    listener.onAdClicked(new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    listener.onSeek(errorCode, extraCode);
                }

                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                    listener.onAdLoaded(new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }
            });
        }
    }
}
