package app.ad.nativead;

import app.net.timing.MainThreadRetryer;

public final class SharedInstance extends MainThreadRetryer {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
        super();
    }
}
