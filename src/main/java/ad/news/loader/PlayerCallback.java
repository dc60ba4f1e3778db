package ad.news.loader;

import android.text.TextUtils;

import app.config.data.UsageStats;
import app.report.callback.ResultCallback;
import model.EntryModel;

public class PlayerCallback implements ResultCallback {
    public final NewsDetailVideoFragment holder;

    public PlayerCallback(NewsDetailVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object requestObj) {
        final EntryModel resultModel = (EntryModel) requestObj;
        if (holder.getActivity() != null && holder.getActivity().isFinishing()) { // Activity 已销毁则丢弃之
            return;
        }

        holder.loadFailed = false;
        try {
            UsageStats usageStats = resultModel.data;
            if (usageStats != null && usageStats.label != null && usageStats.json != null &&
                    (holder.newsData.item.progress == null
                            || TextUtils.isEmpty(holder.newsData.item.progress.label)
                            || usageStats.label.equals(holder.newsData.item.progress.label))
            ) {
                holder.newsData.item.progress = usageStats;
                holder.play();
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onError(int code, String msg, Object requestObj) {
        EntryModel resultModel = (EntryModel) requestObj;
        holder.loadFailed = true;

        holder.loadCallback.onError(code, msg, null);
        holder.setLoading(false);
    }
}
