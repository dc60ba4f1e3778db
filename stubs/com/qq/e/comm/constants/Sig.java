// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the signature of the built-in plug-in: there is no built-in plug-in here, so none.
package com.qq.e.comm.constants;

public final class Sig {
    public static final String ASSET_PLUGIN_SIG = null;

    private Sig() {
    }
}
