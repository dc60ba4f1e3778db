// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the plain answer every request gets here: no fill, posted on the main thread as the SDK calls back.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int NO_FILL = 5004;

    private NoFill() {
    }

    public static AdError error() {
        return new AdError(NO_FILL, "no fill");
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
