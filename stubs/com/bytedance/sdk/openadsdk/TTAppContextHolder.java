// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the app's context as the SDK keeps it (set by its init).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {
    private static volatile Context context;

    private TTAppContextHolder() {
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
