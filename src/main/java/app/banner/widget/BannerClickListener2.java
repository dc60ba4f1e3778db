package app.banner.widget;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.decode.Base64Decryptor;

public class BannerClickListener2 implements View.OnClickListener {

    public final BannerView banner;

    public BannerClickListener2(BannerView bannerView) {
        this.banner = bannerView;
    }

    @Override
    public void onClick(View v) {
        String appId = AdConfigHolder.getInstance().config.gpuName;
        String slotId = AdConfigHolder.getInstance().config.bundleName;
        DPDrawPlayActivity.ooOo0ooo(null, appId, slotId, banner.params.mScene, banner.params.mListener, banner.params.mAdListener);
        BannerView.handleClick(banner);
        ChainReporter.report(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244), banner.params.mComponentPosition, banner.params.mScene, null, null);
    }
}
