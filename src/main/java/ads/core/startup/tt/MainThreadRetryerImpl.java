/*
 * Singleton AdCallbackHub; because the constructor is private, INSTANCE is the only instance this
 * code creates.
 */
package ads.core.startup.tt;

import app.net.timing.AdCallbackHub;

public final class MainThreadRetryerImpl extends AdCallbackHub {
    public static final MainThreadRetryerImpl INSTANCE = new MainThreadRetryerImpl();

    private MainThreadRetryerImpl() {
        super();
    }

}
