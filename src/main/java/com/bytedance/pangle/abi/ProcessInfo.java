/*
 * Finds the current process name and caches it in a static field, then uses it to decide whether
 * this is the host's main process and to extract a suffix from a full name. getProcessName tries
 * Application.getProcessName on API 28 and above. It falls back to a reflective static call, and
 * only when that call throws does it read the name from a per-pid file through readProcessName.
 * Only non-empty names are cached by the first two sources, so a null or empty result leads to a
 * fresh lookup on the next call.
 */
package com.bytedance.pangle.abi;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.t.n.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.decode.Base64Decryptor;

public final class ProcessInfo {


    /**
     * Cache shared by all lookups; TextUtils.isEmpty treats null and "" alike, so either value
     * causes a new lookup.
     */
    private static String processName;

    private static List<String> processList = new CopyOnWriteArrayList<String>();

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            // On API 28+ the method returns here even when the name is empty, so the reflective
            // and file fallbacks run only if this block throws.
            if (Build.VERSION.SDK_INT >= 28) {
                String name = Application.getProcessName();
                if (!TextUtils.isEmpty(name)) {
                    processName = name;
                }
                return processName;
            }
        } catch (Throwable e) {
            //ignored
        }

        try {
            // An empty reflective result returns the old cached value without reading the file.
            // Only an exception leads to readProcessName.
            String name = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode(new byte[]{}, 249)), StringDecoder.decode(new byte[]{}, 77));
            if (!TextUtils.isEmpty(name)) {
                processName = name;
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            processName = readProcessName();
            return processName;
        }
    }


    /**
     * 反射获取进程名失败时，改为读取文件获取
     */
    private static String readProcessName() {
        BufferedReader inputStream = null;
        try {
            // The file path is a decoded prefix, then the pid, then a decoded suffix, read with a
            // decoded charset name.
            inputStream = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138)).append(android.os.Process.myPid()).append(StringDecoder.decode(new byte[]{}, 242)).toString()), StringDecoder.decode(new byte[]{}, 155)));

            StringBuilder sb = new StringBuilder();
            int c;
            // Stops at end of stream (-1) and also at the first NUL character (0), so any NUL
            // padding after the name is left out.
            while ((c = inputStream.read()) > 0) {
                sb.append((char) c);
            }
            if (ZeusLogger.isDebug()) {
                ZeusLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 216), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27)).append(sb.toString()).toString());
            }
            return sb.toString();
        } catch (Throwable e) {
            //ignored
        } finally {
            // The reader is closed on every path, and a failure while closing is swallowed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                //ignored
            }
        }
        // Reached only when opening or reading failed; the caller stores this null, so the next
        // call tries again.
        return null;
    }

    /**
     * 是不是宿主进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName();
        // A name containing the decoded marker is never the main process, even if it also starts
        // with the package name.
        if (processName != null && processName.contains(StringDecoder.decode(new byte[]{}, 181))) {
            return false;
        }
        // A null name counts as not main. Otherwise only an exact match with the package name
        // does.
        return (processName != null && processName.equals(context.getPackageName()));
    }


    /**
     * 返回传入完整processName对应的processSuffix
     *
     * @param processName 完整的进程名称
     */
    public static String getProcessSuffix(String processName) {
        // Null, empty, or names without the decoded marker get a fixed decoded default instead of
        // a split.
        if (TextUtils.isEmpty(processName) || !processName.contains(StringDecoder.decode(new byte[]{}, 79))) {
            return StringDecoder.decode(new byte[]{}, 91);
        }
        // String.split treats its argument as a regular expression, and the element at index 1,
        // the text between the first and second match, is returned.
        return processName.split(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2))[1];


    }

}
