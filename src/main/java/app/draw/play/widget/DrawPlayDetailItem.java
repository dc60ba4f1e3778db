package app.draw.play.widget;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.analytics.messages.ChainReporter;
import app.ad.config.AdConfigHolder;
import app.config.data.Item;
import app.cache.live.AdEventParams;
import app.news.nativead.NativeNewsData;

public class DrawPlayDetailItem extends NativeNewsData {
    public DPWidgetTextChainParams params;
    public final AdEventParams detailHelper;

    public DrawPlayDetailItem(Item item, String str, DPWidgetTextChainParams dPWidgetTextChainParams) {
        super(item, str);
        this.params = dPWidgetTextChainParams;
        this.detailHelper = new AdEventParams(null, str, StringDecoder.decode(new byte[]{}, 57), null);
    }

    @Override
    public void enterDetail() {
        if (this.item == null) {
            return;
        }
        DPDrawPlayActivity.oOo00Ooo(this.item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, this.params.mScene, this.params.mListener, this.params.mAdListener);
        ChainReporter.report(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16), this.params.mComponentPosition, this.params.mScene, this.item, null);
        this.detailHelper.setScene(this.params.mScene);
    }
}
