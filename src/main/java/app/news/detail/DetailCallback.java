package app.news.detail;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import app.config.data.Item;
import app.report.callback.ResultCallback;
import model.JsonArrayModel;

public class DetailCallback implements ResultCallback {
    public final NewsDetailHolder state;

    public DetailCallback(NewsDetailHolder state) {
        this.state = state;
    }

    @Override
    public void onSuccess(Object data) {
        JsonArrayModel info = (JsonArrayModel) data;
        state.loading = false;
        if (state.listener != null) {
            Item feedDataInfo = null;
            if (info != null) {
                info.getList();
                if (!info.getList().isEmpty()) {
                    feedDataInfo = info.getList().get(0);
                }
            }
            ((DPNewsDetailActivity) state.listener).oo0oooO(feedDataInfo);
        }
    }

    @Override
    public void onError(int code, String msg, @Nullable Object data) {
        JsonArrayModel info = (JsonArrayModel) data;
        state.loading = false;
        if (state.listener != null) {
            ((DPNewsDetailActivity) state.listener).oo0oooO(null);
        }
    }
}
