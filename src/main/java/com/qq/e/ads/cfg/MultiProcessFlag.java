/*
 * Holds a process-wide multi-process switch that can be set once: later setMultiProcess calls keep
 * the first value and only log a warning.
 */
package com.qq.e.ads.cfg;

import com.qq.e.comm.util.GDTLogger;
import com.text.decode.StringDecoder;

public class MultiProcessFlag {

    public static boolean multiProcessSet = false;
    public static boolean multiProcess = false;

    /**
     * 是否开启多进程支持
     * @return true || false
     */
    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean mp) {
        // Only the first call stores its value; multiProcessSet then stays true.
        if (!multiProcessSet) {
            multiProcessSet = true;
            multiProcess = mp;
        } else {
            GDTLogger.w(StringDecoder.decode(new byte[]{}, 166));
        }
    }
}
