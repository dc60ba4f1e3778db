package app.banner.widget;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.decode.Base64Decryptor;

public class BannerClickListener implements View.OnClickListener {
    public final BannerView holder;

    public BannerClickListener(BannerView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DPDrawPlayActivity.ooOo0ooo(
                holder.item,
                AdConfigHolder.getInstance()
                        .config.gpuName,
                AdConfigHolder.getInstance()
                        .config.bundleName,
                holder.params.mScene,
                holder.params.mListener,
                holder.params.mAdListener
        );

        ChainReporter.reportClick(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6),
                holder.params.mComponentPosition,
                holder.params.mScene,
                holder.item,
                null
        );

        BannerView.handleClick(holder);
    }
}
