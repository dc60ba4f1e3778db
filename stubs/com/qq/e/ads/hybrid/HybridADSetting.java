// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the settings of a hybrid (web page) ad.
package com.qq.e.ads.hybrid;

public class HybridADSetting {
    private String title;

    public HybridADSetting title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
