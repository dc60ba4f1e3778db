/*
 * Answers two questions for an Android app: whether the current process is the app's main process,
 * and whether any network is up. isMainProcess resolves the process name and caches it in the
 * static processName. It first matches this pid among the running app processes and, if no entry
 * matches, reads a per-pid file. Later calls reuse a non-empty cached name. isNetworkConnected
 * scans every reported network and logs through Logger2 when the lookup fails.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.t.n.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import app.decode.Base64Decryptor;

public class SystemUtils {
    /**
     * Shared cache for isMainProcess. A null or empty value means no lookup has succeeded yet, so
     * the next call tries again.
     */
    public static String processName = null;

    public static boolean isMainProcess(Context context) {
        BufferedReader reader;

        if (TextUtils.isEmpty(processName)) {
            boolean found = false;
            try {
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 112));
                Iterator iterator = activityManager.getRunningAppProcesses().iterator();

                // The loop stops at the first entry whose pid matches. If no entry matches, found
                // stays false and the file fallback runs.
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (info.pid == myPid) {
                        processName = info.processName;
                        found = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!found) {
                reader = null;
                try {
                    // The path is built from decoded pieces placed around this process's pid, and
                    // the file is read with a decoded charset.
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32) + android.os.Process.myPid() + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161)), StringDecoder.decode(new byte[]{}, 129)));
                    StringBuilder builder = new StringBuilder();
                    int c;
                    // Reading stops at the end of the stream (-1) or at a zero character, so a NUL
                    // terminator ends the name.
                    while ((c = reader.read()) > 0) {
                        builder.append((char) c);
                    }
                    processName = builder.toString();
                } catch (Throwable t) {
                    // Any read failure clears the name. The method then returns false and retries
                    // the lookup on its next call.
                    processName = null;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // A name containing the decoded marker is treated as a secondary process before the
        // package comparison runs.
        if (processName != null && processName.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174))) {
            return false;
        }
        // The process counts as main only when its name equals the package name exactly.
        return processName != null && processName.equals(context.getPackageName());
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 177));
            if (connectivityManager == null) {
                return false;
            }

            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    // CONNECTING counts as connected, so the method can return true before a link
                    // is usable.
                    if ((networkInfo.getState() == NetworkInfo.State.CONNECTED) || (networkInfo.getState() == NetworkInfo.State.CONNECTING)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 37), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 89), t);
            return false;
        }
    }
}
