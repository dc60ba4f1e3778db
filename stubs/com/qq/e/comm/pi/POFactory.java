// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the factory of the ads and delegates that its plug-in holds.
package com.qq.e.comm.pi;

import android.app.Activity;
import android.app.Service;

import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;

public interface POFactory {
    ACTD getActivityDelegate(String name, Activity activity);

    HADI getHybridAD(HybridADSetting setting, HybridADListener listener);

    DFA getGDTApkDelegate(IGDTApkListener listener);

    SVSD getAPKDownloadServiceDelegate(Service service);
}
