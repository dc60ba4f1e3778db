package app.feed.loader;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.cache.live.AppHolder;
import app.config.data.Item;
import app.files.TextBuilders;
import app.news.nativead.NativeNewsData;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.t.n.StringDecoder;

public class DrawDetailWidget extends NativeNewsData {

    public final AdEventParams detailWidget;
    public final DPWidgetUniversalParams params2;

    public DrawDetailWidget(Item item, String adKey, DPWidgetUniversalParams params) {
        super(item, adKey);
        this.params2 = params;
        this.detailWidget = new AdEventParams(null, adKey, StringDecoder.decode(new byte[]{}, 176), null);
    }

    @Override
    public void enterDetail() {

        if (this.item == null) {
            return;
        }
        String configKey = AdConfigHolder.getInstance().config.gpuName;
        String configValue = AdConfigHolder.getInstance().config.bundleName;

        String scene = params2.mScene;
        IDPDrawListener listener = params2.mListener;
        IDPAdListener mAdListener = params2.mAdListener;
        // The draw player activity reads its launch state from these static fields
        DPDrawPlayActivity.ooOo0ooo = this.item;
        DPDrawPlayActivity.oo00oOOO = configKey;
        DPDrawPlayActivity.ooOoooO = configValue;
        DPDrawPlayActivity.oOoOOO00 = scene;
        DPDrawPlayActivity.O000O = 14;
        DPDrawPlayActivity.oO0o0OOo = listener;
        DPDrawPlayActivity.o0oOO = mAdListener;

        TextBuilders.startActivityWithFlags(AppHolder.appContext, DPDrawPlayActivity.class, 268435456);

        ChainReporter.report(StringDecoder.decode(new byte[]{}, 125), params2.mComponentPosition, params2.mScene, this.item, null);

        detailWidget.setScene(params2.mScene);
    }
}
