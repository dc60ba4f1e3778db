// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the listener of a hybrid (web page) ad.
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);
}
