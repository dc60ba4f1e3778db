package ad.draw.feed.loader;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import ad.cache.task.AbstractNativeAd;
import ad.cache.task.NativeAd;

public class ExpressAdHolder extends AbstractNativeAd {
    public TTNativeExpressAd expressAd;
    public long expireTime;
    public NativeAd.InteractionListener listener;
    //转发用,默认有
    public final NativeAd.InteractionListener forwardListener = new NativeAd.InteractionListener() {
        @Override
        public void onAdDismiss() {
            if (listener != null) {
                listener.onAdDismiss();
            }
        }

        @Override
        public void onClick(View view, NativeAd ad) {
            if (listener != null) {
                listener.onClick(view, ad);
            }
        }

        @Override
        public void onExposure(NativeAd ad) {
            if (listener != null) {
                listener.onExposure(ad);
            }
        }

        @Override
        public void onAdTouch(NativeAd ad, float x, float y) {
            if (listener != null) {
                listener.onAdTouch(ad, x, y);
            }
        }

        @Override
        public void onDislike(NativeAd ad, String message, int type) {
            if (listener != null) {
                listener.onDislike(ad, message, type);
            }
        }

        @Override
        public void onLongClick(View view, NativeAd ad) {
            if (listener != null) {
                listener.onLongClick(view, ad);
            }
        }
    };


    public ExpressAdHolder(TTNativeExpressAd expressAd, long expireTime) {
        this.expressAd = expressAd;
        this.expireTime = expireTime;
    }

    /**
     * 获取信息流广告view
     *
     * @return view
     */
    @Override
    public View getAdView() {
        if (expressAd == null) {
            return null;
        }


        return expressAd.getExpressAdView();
    }

    @Override
    public long getVideoDuration() {
        return expireTime;
    }

    @Override
    public String getImageUrl3() {
        return AdVideoPreloader.getMediaExtraValue(expressAd);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return AdVideoPreloader.copyMediaExtraInfo(expressAd);
    }

    @Override
    public void setInteractionListener(NativeAd.InteractionListener listener) {
        this.listener = listener;
    }

    /**
     * 广告销毁
     */
    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * 弹出dislike对话框
     */
    @Override
    public void download(Activity activity, NativeAd.ErrorListener errorListener) {

        if (expressAd == null) {
            return;
        }

        //设置dislike监听器
        TTAdDislike dislike = expressAd.getDislikeDialog(activity);

        if (dislike != null) {
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (errorListener != null) {
                        errorListener.onAdLoadStart();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (errorListener != null) {
                        errorListener.onAdLoadError(position, value);
                    }
                }

                @Override
                public void onCancel() {
                    if (errorListener != null) {
                        errorListener.onAdLoadEnd();
                    }
                }
            });
            dislike.showDislikeDialog();
        }
    }

    /**
     * 设置dislike回调
     */
    @Override
    public void showInteraction(Activity activity, NativeAd.ErrorListener errorListener) {

        if (expressAd == null) {
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                if (errorListener != null) {
                    errorListener.onAdLoadStart();
                }
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (errorListener != null) {
                    errorListener.onAdLoadError(position, value);
                }
            }

            @Override
            public void onCancel() {
                if (errorListener != null) {
                    errorListener.onAdLoadEnd();
                }
            }

        });
    }

    @Override
    public void setVideoListener(final NativeAd.VideoListener videoListener) {

        if (expressAd != null) {
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    videoListener.onVideoStart();
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    videoListener.onVideoProgress(errorCode, extraCode);
                }

                @Override
                public void onVideoAdStartPlay() {
                    videoListener.onVideoPause();
                }

                @Override
                public void onVideoAdPaused() {
                    videoListener.onVideoResume();
                }

                @Override
                public void onVideoAdContinuePlay() {
                    videoListener.onVideoComplete();
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    videoListener.onVideoProgressMillis(current, duration);

                }

                @Override
                public void onVideoAdComplete() {
                    videoListener.onVideoError();
                }

                @Override
                public void onClickRetry() {
                    videoListener.onVideoClose();
                }

            });
        }
    }
}
