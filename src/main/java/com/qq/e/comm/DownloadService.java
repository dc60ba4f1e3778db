/*
 * Runs an Android service that hands most of its lifecycle callbacks to an SVSD delegate, which
 * the manager's factory builds only when the code needs it. A start command needs a non-empty
 * string extra. If the delegate is not ready, ensureDelegate(false) begins a background load and
 * the request waits in pendingRequests. A main-thread callback then replays the waiting requests
 * and publishes the delegate. Binding loads the delegate synchronously instead, and until delegate
 * is set the forwarding callbacks do nothing.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;
import com.tools.strings.StringDecoder;

import java.util.LinkedList;

import app.decode.Base64Decryptor;

public class DownloadService extends Service {

    /**
     * Null until loaded. It is assigned only on the main thread, either in the synchronous path or
     * in the posted runnable, and once it is non-null ensureDelegate returns true at once.
     */
    public SVSD delegate;
    /**
     * Set when a background load is submitted, so that repeated asynchronous calls do not submit a
     * second load.
     */
    public boolean delegateLoading = false;
    /**
     * Start requests that arrived before the delegate existed, kept in arrival order for the later
     * replay.
     */
    public LinkedList<StartRequest> pendingRequests = new LinkedList<StartRequest>();

    public static void enterAPPDownloadListPage(Context context) {
        // A null context is logged and ignored, so no service is started.
        if (context == null) {
            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75));
            return;
        }
        Intent intent = new Intent(context, DownloadService.class);
        com.qq.e.comm.managers.a manager = com.qq.e.comm.managers.a.b();
        String appId = manager.a();
        intent.putExtra(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), appId);
        intent.setAction(StringDecoder.decode(new byte[]{}, 92));
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        GDTLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238));
        if (delegate != null) {
            return delegate.onBind(intent);
        }
        // With no delegate yet, binding loads one only when this extra is non-empty; otherwise it
        // returns null and the bind gets no binder.
        String extraValue = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 247));
        GDTLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133)
                + extraValue);
        if (!TextUtils.isEmpty(extraValue)) {
            if (ensureDelegate(true)) {
                return delegate.onBind(intent);
            }
        }
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        if (delegate != null) {
            delegate.onRebind(intent);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (delegate != null) {
            return delegate.onUnbind(intent);
        }
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // A null intent carries nothing to forward, so this start id is stopped at once.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String extraValue = intent.getStringExtra(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235));
        // A request without the extra is warned about and dropped, not queued.
        if (TextUtils.isEmpty(extraValue)) {
            GDTLogger.w(StringDecoder.decode(new byte[]{}, 108));
            return START_NOT_STICKY;
        }
        if (ensureDelegate(false)) {
            return delegate.onStartCommand(intent, flags, startId);
        } else {
            // The original flags and startId are kept so the delegate later sees the request as it
            // first arrived.
            pendingRequests.add(new StartRequest(intent, flags, startId));
            return START_NOT_STICKY;
        }
    }

    public static class StartRequest {
        public final Intent intent;
        public final int flags;
        public final int startId;

        public StartRequest(Intent intent, int flags, int startId) {
            this.intent = intent;
            this.flags = flags;
            this.startId = startId;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (delegate != null) {
            delegate.onTaskRemoved(rootIntent);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (delegate != null) {
            delegate.onTrimMemory(level);
        }
    }

    /**
     * Returns true only if a delegate is usable now. With sync false it can return false while a
     * load runs in the background, and callers queue their work instead.
     */
    public final boolean ensureDelegate(boolean sync) {
        if (delegate != null) {
            return true;
        }
        com.qq.e.comm.managers.a manager = com.qq.e.comm.managers.a.b();
        if (!manager.d()) {
            return false;
        }
        if (sync) { // 如果不是异步请求，出错就直接加载失败了
            try {
                // If the factory returns null, the onCreate call throws and the catch below
                // reports failure.
                delegate = manager.c().getPOFactory().getAPKDownloadServiceDelegate(this);
                delegate.onCreate();
                return true;
            } catch (Throwable e) {
                GDTLogger.w(StringDecoder.decode(new byte[]{}, 123), e);
                return false;
            }
        }
        if (delegateLoading) {// 此次是异步请求，如果当前正在加载，直接返回
            return false;
        }
        // 此处是异步请求，并且当前还未开始加载，需要开始加载
        delegateLoading = true;
        // Runs on the manager's executor g. Callers and the posted drain both run on the main
        // thread, so a request queued after this returns false is still drained.
        com.qq.e.comm.managers.a.g.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    final SVSD apkDownloadServiceDelegate = manager.c().getPOFactory().getAPKDownloadServiceDelegate(DownloadService.this);
                    // When the factory gives null, the method exits with delegateLoading still set
                    // and the queued requests left in place.
                    if (apkDownloadServiceDelegate == null) {
                        GDTLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2));
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            apkDownloadServiceDelegate.onCreate();
                            StartRequest request;
                            // For example, queued start ids 1 and 2 are replayed in that order.
                            // Only after the replay is delegate assigned, so new commands cannot
                            // overtake the queued ones.
                            while ((request = pendingRequests.poll()) != null) {
                                apkDownloadServiceDelegate.onStartCommand(request.intent, request.flags, request.startId);
                            }
                            delegate = apkDownloadServiceDelegate;
                        }
                    });
                } catch (Throwable e) {
                    GDTLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), e);
                }
            }
        });
        return false;
    }
}
