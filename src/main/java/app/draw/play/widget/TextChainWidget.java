package app.draw.play.widget;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdCacheManager;
import app.analytics.messages.ChainReporter;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.dp.widget.DPElementAdapter;

public class TextChainWidget extends DPElementAdapter {

    public String scene;
    public DPWidgetTextChainParams params;
    public IDPWidgetFactory.Callback callback;
    public DrawLoader presenter;
    public List<Item> items;
    public TextChainView view;

    public TextChainWidget(String scene, DPWidgetTextChainParams params, IDPWidgetFactory.Callback callback) {
        this.scene = scene;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCacheManager.getInstance().removeListener(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> datas = new ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                datas.add(new DrawPlayDetailItem(item, scene, params));
            }
        }
        return datas;
    }

    @Override
    public View getView() {
        if (view == null) {
            TextChainView chainView = new TextChainView(AppContextHolder.context);
            chainView.bind(items, params, scene);
            view = chainView;
        }
        return view;
    }

    @Override
    public void refresh() {
        presenter.loadItems(null);
    }

    @Override
    public void reportShow() {
        ChainReporter.reportShow(StringDecoder.decode(new byte[]{}, 101), params.mComponentPosition, params.mScene, items != null && !items.isEmpty() ? items.get(0) : null, null);
    }

}
