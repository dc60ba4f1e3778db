/*
 * Adapts a list of loaded draw items to the element adapter API. getApiDatas wraps each item in a
 * DrawDetailWidget that shares this widget's ad key and params. drawItem and loader are filled in
 * from outside the constructor. refresh hands loading to that loader, reportShow reports against
 * the first item, and destroy removes a cache listener keyed by the params hash.
 */
package app.feed.loader;

import android.view.View;

import ad.cache.task.AdCacheManager;
import app.analytics.messages.ChainReporter;
import app.config.data.Item;
import app.dp.widget.DPElementAdapter;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawFeedWidget extends DPElementAdapter {
    public String adKey;
    /**
     * Not set by the constructor, so refresh needs it assigned first.
     */
    public DrawLoader loader;
    public DPWidgetUniversalParams params;
    /**
     * When null, getApiDatas returns an empty list and reportShow reports a null item.
     */
    public List<Item> drawItem;
    public IDPWidgetFactory.Callback callback;

    public DrawFeedWidget(String adCacheKey, DPWidgetUniversalParams dPWidgetUniversalParams, IDPWidgetFactory.Callback callback) {
        this.adKey = adCacheKey;
        this.params = dPWidgetUniversalParams;
        this.callback =callback;
    }

    @Override
    public void destroy() {
        if (this.params != null) {
            // The listener is looked up by params.hashCode(). With null params, nothing is
            // removed.
            AdCacheManager.getInstance().removeListener(this.params.hashCode());
        }
    }

    @Override
    public void refresh() {
        // A null callback sends DrawLoader.load into its warning branch, so this call sends no
        // request.
        this.loader.load(null);
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        ArrayList<IDPNativeData> arrayList = new ArrayList<IDPNativeData>();
        List<Item> list = this.drawItem;
        if (list != null) {
            Iterator<Item> it = list.iterator();
            while (it.hasNext()) {
                // A fresh wrapper is built on every call. For example, two items yield two
                // DrawDetailWidgets with the same adKey and params.
                arrayList.add(new DrawDetailWidget(it.next(), this.adKey, this.params));
            }
        }
        return arrayList;
    }


    @Override
    public void reportShow() {
        // Uses the first item, or null when the list is missing or empty.
        ChainReporter.reportShow(StringDecoder.decode(new byte[]{}, 202), this.params.mComponentPosition, this.params.mScene, this.drawItem != null && !this.drawItem.isEmpty() ? this.drawItem.get(0) : null, null);
    }

    @Override
    public View getView() {
        return null;
    }
}
