package app.ads.player.control;

import ad.cache.task.AdLoaderBase;
import ad.cache.task.NativeAd;
import android.app.Activity;
import android.view.View;
import app.config.remote.ConfigManager;

import java.util.List;

/**
 * 广告加载回调：取第一条广告，注册交互监听，并在宿主为 Activity 时展示。
 */
public class DrawAdResultHandler implements AdLoaderBase.LoadCallback {
    /** 持有的视频视图持有者 */
    public final DrawVideoHolder holder;

    public DrawAdResultHandler(DrawVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> ads) {
        if (!ads.isEmpty()) {
            holder.commentModel = ads.get(0);
            if (holder.commentModel != null) {
                holder.commentModel.setInteractionListener(new NativeAd.InteractionListener() {
                    @Override
                    public void onAdDismiss() {
                    }

                    @Override
                    public void onClick(View v, NativeAd ad) {
                    }

                    @Override
                    public void onLongClick(View v, NativeAd ad) {
                    }

                    @Override
                    public void onAdTouch(NativeAd ad, float x, float y) {
                    }

                    @Override
                    public void onExposure(NativeAd ad) {
                        // 广告曝光时隐藏原内容的作者和描述文字
                        if (holder.authorNameView != null) {
                            holder.authorNameView.setVisibility(View.INVISIBLE);
                        }
                        if (holder.descView != null) {
                            holder.descView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onDislike(NativeAd ad, String reason, int position) {
                    }
                });
                if (((GuidePopupController) holder.listener).getContext() instanceof Activity) {
                    holder.commentModel.showInteraction((Activity) ((GuidePopupController) holder.listener).getContext(), new NativeAd.ErrorListener() {
                        @Override
                        public void onAdLoadStart() {
                            ((GuidePopupController) holder.listener).fragment.mMuted = true;
                        }

                        @Override
                        public void onAdLoadEnd() {
                            ((GuidePopupController) holder.listener).fragment.mMuted = false;
                        }

                        @Override
                        public void onAdLoadError(int code, String msg) {
                            ((GuidePopupController) holder.listener).fragment.mMuted = false;
                            // 广告加载失败后清空容器并恢复显示原内容
                            if (holder.adContainer != null) {
                                holder.adContainer.removeAllViews();
                            }
                            if (holder.authorNameView != null) {
                                holder.authorNameView.setVisibility(View.VISIBLE);
                            }
                            if (holder.descView != null) {
                                holder.descView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
            // 配置值为 0 时，广告加载后直接挂载视图
            if (ConfigManager.getInstance().settings.cacheMode == 0) {
                holder.attachView();
            }
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
    }
}
