package app.ads.player.control;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.cache.live.AppContextHolder;
import app.alralin.ui.anim.ThrottledClickListener;
import app.util2.AppUtil;
import app.util2.ToastHelper;

public class CopyTextAction extends ThrottledClickListener {
    public final DrawVideoHolder ttdpDrawViewHolder;

    public CopyTextAction(DrawVideoHolder drawVideoHolder) {
        this.ttdpDrawViewHolder = drawVideoHolder;
    }

    @Override
    public void onTooFrequentClick() {
        super.onTooFrequentClick();
        String trim = this.ttdpDrawViewHolder.itemData.description;
        if (!TextUtils.isEmpty(trim)) {
            AppUtil.copyToClipboard(AppContextHolder.context, trim);
            ToastHelper.showToast(AppContextHolder.context, AppContextHolder.context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
        }
    }
}
