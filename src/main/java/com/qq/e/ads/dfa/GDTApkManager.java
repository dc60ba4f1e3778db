/*
 * Wraps an apk download-and-install delegate that GDTApkManager$1 creates in the background. The
 * constructor checks the SDK state, the context and an application-context check, then schedules
 * delegate creation on the a.g executor. Calls to loadGDTApk made before the delegate is ready are
 * counted in pendingLoads and replayed once it arrives.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.util.GDTLogger;
import com.text.decode.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import app.decode.Base64Decryptor;

public class GDTApkManager {

    public Context context = null;

    public DFA delegate = null;

    public boolean initialized = false;

    public boolean delegateReady = false;

    public AtomicInteger pendingLoads = new AtomicInteger(0);

    /**
     * GDTApkManager的初始化方法
     * @param applicationContext ApplicationContext
     * @param listener 监听器
     */
    public GDTApkManager(Context applicationContext, IGDTApkListener listener) {

        // If any check fails, the constructor returns with initialized false. loadGDTApk then does
        // nothing, and startInstall is ignored because the delegate stays null.
        if (!a.b().d()) {
            return;
        }

        if (TextUtils.isEmpty(a.b().a()) || applicationContext == null) {
            GDTLogger
                    .e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18));
            return;
        }
        if (!com.qq.e.comm.a.a(applicationContext)) {
            GDTLogger
                    .e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));
            return;
        }
        initialized = true;
        this.context = applicationContext;
        a.g.execute(new GDTApkManager$1(this, listener));
    }

    /**
     * 代理就绪前的调用会被计数，就绪后补发
     *
     */
    public final void loadGDTApk() {
        if (!initialized) {
            return;
        }
        if (!delegateReady) {
            pendingLoads.incrementAndGet();
        } else {
            if (delegate != null) {
                delegate.loadGDTApk();
            } else {
                // Reached when the manager is ready but the factory was null or delegate creation
                // failed.
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 126));
            }
        }
    }

    /**
     * 开始安装GDTApk
     * @param gdtApk GDTApk
     */
    public final void startInstall(GDTApk gdtApk) {
        // Calls made before the delegate exists are dropped, not queued as in loadGDTApk.
        if (delegate != null) {
            delegate.startInstall(context, gdtApk);
        }
    }

}
