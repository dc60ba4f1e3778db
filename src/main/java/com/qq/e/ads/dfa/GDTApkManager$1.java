/*
 * Background task that fetches the plugin factory, then on the main thread gets the apk delegate
 * for the listener, marks the manager ready and replays the loads counted while the delegate was
 * pending.
 */
package com.qq.e.ads.dfa;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public class GDTApkManager$1 implements Runnable {
    public final GDTApkManager manager;
    public final IGDTApkListener listener;

    public GDTApkManager$1(GDTApkManager manager, IGDTApkListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Resolved off the main thread; a null factory leaves the delegate unset.
            final POFactory factory = a.b().c().getPOFactory();
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (factory != null) {
                            manager.delegate = a.b().c().getPOFactory().getGDTApkDelegate(listener);
                            manager.delegateReady = true;
                            // Each pass uses up one queued call, and because delegateReady is
                            // already true, loadGDTApk now goes to the delegate instead of
                            // counting again. For example, two queued calls give two delegate
                            // loads.
                            while (manager.pendingLoads.getAndDecrement() > 0) {
                                manager.loadGDTApk();
                            }
                        }
                    } catch (Throwable e) {
                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 121), e);
                    } finally {
                        // Set even after a failure, so later loadGDTApk calls stop queueing.
                        manager.delegateReady = true;
                    }
                }
            });
        } catch (Throwable e) {
            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139), e);
        }
    }
}
