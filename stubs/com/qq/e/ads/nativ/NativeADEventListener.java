// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the self-rendered ad's event listener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
