// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the failure of its plug-in manager.
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }

    public PluginException(String message, Throwable cause) {
        super(message, cause);
    }
}
