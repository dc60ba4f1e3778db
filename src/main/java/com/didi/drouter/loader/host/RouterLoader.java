package com.didi.drouter.loader.host;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The host's route table, as DRouter's build plugin generates it from the @Router pages: RouterStore
 * loads it into its route map, each page a fragment route under its annotated path (key scheme@@host$$path),
 * created through its proxy.
 */
public class RouterLoader extends MetaLoader {

    @Override
    @SuppressWarnings("unchecked")
    public void load(Map data) {
        data.put("@@$$/bat_show/fragment/home", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/bat_show/fragment/home", app.home.ui.HomeFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.home.ui.HomeFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/bat_show/fragment/preview", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/bat_show/fragment/preview", app.home.ui.PreviewFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.home.ui.PreviewFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/bat_save/fragment/home", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/bat_save/fragment/home", app.databinding.mapper2.HomeFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.databinding.mapper2.HomeFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/common/know/tab/net_safe", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/common/know/tab/net_safe", app.know.ui.KnowNetSafeFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.know.ui.KnowNetSafeFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/mine/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/mine/tab", app.databinding7.MineTabFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.databinding7.MineTabFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/desk/mine/fragment", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/desk/mine/fragment", mine.fragment.MineFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new mine.fragment.MineFragment(); }
        }, null, null, 0, 0, false));
        data.put("@@$$/base/web/ui", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/base/web/ui", app.ui.web.WebPageFragment.class, new Proxy() {
            public Object newInstance(Context context) { return new app.ui.web.WebPageFragment(); }
        }, null, null, 0, 0, false));
    }

    /** A page's proxy: it creates the page; a page route has no methods to call. */
    abstract static class Proxy implements IRouterProxy {
        @Override
        public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
            throw new RemoteMethodMatchException();
        }
    }
}
