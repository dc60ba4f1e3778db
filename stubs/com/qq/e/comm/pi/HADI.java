// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the hybrid (web page) ad that its plug-in makes.
package com.qq.e.comm.pi;

public interface HADI {
    void loadUrl(String url);
}
