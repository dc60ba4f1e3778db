package app.dispatch;

import app.ads.tracking.api.listener.config.ApiException;
import app.channel.source.ChannelRepository;
import app.fragment.router.PageConfigStore;

public final class ActionDispatcher {
    public static final ActionDispatcher instance = new ActionDispatcher();

    private ActionDispatcher() {
    }

    public static void refresh(int action, boolean force) {
        ApiException analyticsTracker = PageConfigStore.AppConfig.getConfig().getTracker();
        if (analyticsTracker != null) {
            analyticsTracker.onEvent(action, ChannelRepository.getInstance().getActiveProfileName(), force);
        }
    }
}
