package app.draw.widget.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.t.n.StringDecoder;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.config.data.Item;
import app.news.nativead.NativeNewsData;

public class PushElement extends NativeNewsData {

    public final DPWidgetInnerPushParams params;
    public final AdEventParams eventParams;

    public PushElement(Item item, String tag, DPWidgetInnerPushParams params) {
        super(item, tag);
        this.params = params;
        this.eventParams = new AdEventParams(null, tag, StringDecoder.decode(new byte[]{}, 128), null);
    }

    @Override
    public void enterDetail() {
        if (item == null) {
            return;
        }
        String script1 = AdConfigHolder.getInstance().config.gpuName;
        String script2 = AdConfigHolder.getInstance().config.bundleName;
        DPDrawPlayActivity.oo00oOOO(item, script1, script2, params.mScene, params.mListener, params.mAdListener);
        String event = StringDecoder.decode(new byte[]{}, 159);
        ChainReporter.reportClick(event, params.mComponentPosition, params.mScene, item, null);
        eventParams.setScene(params.mScene);
    }
}
