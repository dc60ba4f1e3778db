package app.ads.player.control;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.config.data.UsageStats;
import app.report.callback.ResultCallback;
import model.EntryModel;

public class PlayInfoCallback implements ResultCallback<EntryModel> {

    public final DrawVideoHolder ttdpDrawViewHolder;

    public PlayInfoCallback(DrawVideoHolder drawVideoHolder) {
        this.ttdpDrawViewHolder = drawVideoHolder;
    }

    @Override
    public void onSuccess(EntryModel entryModel) {
        try {
            UsageStats data = entryModel.data;
            if (this.ttdpDrawViewHolder.itemData != null && data != null && data.label != null && data.json != null && (this.ttdpDrawViewHolder.itemData.progress == null || TextUtils.isEmpty(this.ttdpDrawViewHolder.itemData.progress.label) || data.label.equals(this.ttdpDrawViewHolder.itemData.progress.label))) {
                this.ttdpDrawViewHolder.itemData.progress = data;
                DrawVideoHolder drawVideoHolder = this.ttdpDrawViewHolder;
                DPPlayerView playerView = drawVideoHolder.playerView;
                playerView.o000o0O();
                playerView.oOOo0oOo();
                this.ttdpDrawViewHolder.playerView.setUrl(this.ttdpDrawViewHolder.itemData.progress);
                this.ttdpDrawViewHolder.errorView.oO0o0ooo(false);
                this.ttdpDrawViewHolder.startLineBarAnimation();
                DrawAdAdapter.DrawAdCallback drawAdCallback = this.ttdpDrawViewHolder.listener;
                if (drawAdCallback != null) {
                    ((GuidePopupController) drawAdCallback).updateItem(data);
                    return;
                }
                return;
            }
            this.ttdpDrawViewHolder.errorView.oO0o0ooo(true);
            this.ttdpDrawViewHolder.reportProgress();
        } catch (Throwable e) {
            this.ttdpDrawViewHolder.errorView.oO0o0ooo(true);
            this.ttdpDrawViewHolder.reportProgress();
        }
    }

    @Override
    public void onError(int i, String str, @Nullable EntryModel entryModel) {
        this.ttdpDrawViewHolder.errorView.oO0o0ooo(true);
        this.ttdpDrawViewHolder.reportProgress();
    }
}
