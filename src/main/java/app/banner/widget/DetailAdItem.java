package app.banner.widget;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.news.nativead.NativeNewsData;

public class DetailAdItem extends NativeNewsData {
    public final DPWidgetBannerParams bannerParams2;
    public final AdEventParams nativeData;

    public DetailAdItem(
            Item entity,
            String slotId,
            DPWidgetBannerParams bannerParams
    ) {
        super(entity, slotId);

        this.bannerParams2 = bannerParams;
        this.nativeData = new AdEventParams(
                null,
                slotId,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252),
                null
        );
    }

    @Override
    public void enterDetail() {
        if (item == null)
            return;

        //打开播放页
        DPDrawPlayActivity.ooOo0ooo(
                item,
                AdConfigHolder.getInstance()
                        .config.gpuName,
                AdConfigHolder.getInstance()
                        .config.bundleName, bannerParams2.mScene,
                bannerParams2.mListener,
                bannerParams2.mAdListener
        );

        ChainReporter.reportClick(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173),
                bannerParams2.mComponentPosition,
                bannerParams2.mScene,
                item,
                null
        );

        nativeData.setScene(bannerParams2.mScene);
    }
}
