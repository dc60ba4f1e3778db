// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the self-rendered ad's load listener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
