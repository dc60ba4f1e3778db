// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the container a self-rendered ad binds to: a plain FrameLayout.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
