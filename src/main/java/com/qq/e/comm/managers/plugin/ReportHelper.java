/*
 * Wraps an error with a prefix and message, then passes it to a report method found by reflection.
 * The method is looked up once and cached, and the first failure of any kind turns reporting off
 * for the rest of the process.
 */
package com.qq.e.comm.managers.plugin;

import com.text.codec.StringDecoder;

import java.lang.reflect.Method;

import app.decode.Base64Decryptor;

/**
 * {@link #reportError(Throwable, String)} 通过反射调用上报方法上报异常，调用失败后不再上报。
 */
public class ReportHelper {

    /**
     * Once this is set it is never cleared, so later calls skip the lookup and the invoke
     * entirely.
     */
    public static boolean disabled;

    public static Method reportMethod;

    public static void reportError(Throwable exception, String msg) {
        try {
            exception = new Exception(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 114) + msg, exception);
            if (!disabled) {
                if (reportMethod == null) {
                    Class<?> clazz = Class.forName(StringDecoder.decode(new byte[] {}, 168));
                    Class<?>[] params = {Throwable.class};
                    reportMethod = clazz.getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 100), params);
                    reportMethod.setAccessible(true);
                }
                // The method is invoked as a static, with a null receiver.
                reportMethod.invoke(null, exception);
            }
        } catch (Throwable thr) {
            disabled = true;
        }
    }
}
