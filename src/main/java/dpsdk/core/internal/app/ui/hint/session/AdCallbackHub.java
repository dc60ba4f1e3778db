package dpsdk.core.internal.app.ui.hint.session;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the content SDK's init has set up the session manager yet (it does so once). */
public class AdCallbackHub {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
