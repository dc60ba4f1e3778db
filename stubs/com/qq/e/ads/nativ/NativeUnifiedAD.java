// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the self-rendered ad loader, whose every load answers no fill.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.NoFill;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        NoFill.post(() -> listener.onNoAD(NoFill.error()));
    }
}
