package app.cache.live;

import com.bytedance.sdk.dp.IDPLiveService;

import app.live.wrapper.LiveProxy;
import app.news.widget.LiveWidgetFactory;

public class AppContainer implements IDPLiveService {

    public static AppContainer instance = new AppContainer();

    @Override
    public boolean isLiveInited() {
        LiveProxy proxy = LiveProxy.INSTANCE;
        LiveWidgetFactory liveFactory = LiveProxy.liveDelegate;
        // 工厂未创建时视为直播未初始化
        return liveFactory == null ? false : liveFactory.isLiveEnabled();
    }
}
