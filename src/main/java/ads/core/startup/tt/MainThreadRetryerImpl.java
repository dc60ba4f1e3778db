package ads.core.startup.tt;

import app.net.timing.MainThreadRetryer;

public final class MainThreadRetryerImpl extends MainThreadRetryer {
    public static final MainThreadRetryerImpl INSTANCE = new MainThreadRetryerImpl();

    private MainThreadRetryerImpl() {
        super();
    }

}
