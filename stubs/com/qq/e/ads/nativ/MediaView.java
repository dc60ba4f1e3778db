// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the video view of a self-rendered ad: a plain FrameLayout.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
