/*
 * Base for ad loaders that build an ad object of type T through a POFactory. loadAd and
 * loadAdWithExtra check their input, then doLoad checks a.b().d() and com.qq.e.comm.a.a(context),
 * fetches the factory on executor a.g and posts back to the main thread to call createAd. The
 * outcome reaches subclasses as onAdLoaded or as onError with a numeric code, and reportError
 * always delivers onError on the main thread. The flags requested, taskStarted and loaded track
 * progress, and startTime, set by the first isLoaded check, lets a finished load record its
 * elapsed time into GlobalSetting.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.managers.a;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;
import com.t.n.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public abstract class AbstractAD<T> {
    /**
     * createAd, onAdLoaded and posted onError calls all run on this main-thread handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so across all instances only the first isLoaded call made before a load finishes
     * sets a start time.
     */
    public static final AtomicBoolean sFirstCheck = new AtomicBoolean(true);
    public T ad;
    public volatile boolean requested;
    public volatile boolean loaded = false;
    public volatile boolean taskStarted = false;
    /**
     * -1 means no start time was taken; only a positive value causes the load time to be recorded.
     */
    public volatile long startTime = -1;

    public abstract void onError(int error);

    public abstract void onAdLoaded(T t);

    public abstract T createAd(Context context, POFactory pOFactory,
                               String appId, String posId, String extraExtra);

    /**
     * loadAd passes its appId argument in as posId, while the appId given to createAd comes from
     * a.b().a().
     */
    public final void doLoad(final Context context, final String posId, final String extraExtra) {
        // Set before any check, so it is true even when the load is rejected; isReady also needs
        // taskStarted.
        this.requested = true;
        if (a.b().d()) {
            final String appId = a.b().a();
            if (com.qq.e.comm.a.a(context)) {
                this.taskStarted = true;
                // The factory is fetched off the main thread, but the ad is always created on the
                // main thread through mainHandler.
                a.g.execute(new Runnable() {
                    public void run() {
                        try {
                            final POFactory poFactory = a.b().c().getPOFactory();
                            AbstractAD.this.mainHandler.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (poFactory != null) {
                                            AbstractAD.this.ad = createAd(context, poFactory,
                                                    appId, posId, extraExtra);
                                            // Every outcome path sets loaded to true, so isLoaded
                                            // means the attempt finished, not that an ad exists.
                                            AbstractAD.this.loaded = true;
                                            if (AbstractAD.this.ad == null) {
                                                AbstractAD.this.reportError(200103);
                                            } else {
                                                // Example: if isLoaded first set startTime at 1000
                                                // ms of elapsedRealtime and this runs at 1350 ms,
                                                // 350 is stored. Any failure while storing is
                                                // ignored and does not stop onAdLoaded.
                                                if (AbstractAD.this.startTime > 0) {
                                                    JSONObject pJSONObject2 = null;
                                                    // recording the load time is best-effort
                                                    try {
                                                        pJSONObject2 = GlobalSetting.getSettings();
                                                        pJSONObject2.putOpt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170),
                                                                SystemClock.elapsedRealtime() - AbstractAD.this.startTime);
                                                    } catch (Throwable e) {
                                                    }
                                                }
                                                AbstractAD.this.onAdLoaded(AbstractAD.this.ad);
                                            }
                                        } else {
                                            AbstractAD.this.loaded = true;
                                            AbstractAD.this.reportError(200102);
                                        }
                                    } catch (Throwable e2) {
                                        // onAdLoaded is inside this try, so an exception thrown by
                                        // the subclass callback also ends in error 2001 after the
                                        // ad was delivered.
                                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 99), e2);
                                        loaded = true;
                                        AbstractAD.this.reportError(2001);
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            // Runs on the executor thread; reportError moves the onError call onto
                            // the main thread.
                            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250), e);
                            AbstractAD.this.loaded = true;
                            AbstractAD.this.reportError(200102);
                        }
                    }
                });
                return;
            }
            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103));
            reportError(4002);
            return;
        }
        // Only reached when a.b().d() is false; taskStarted stays false, so isReady returns false.
        this.reportError(2003);
    }

    public final void reportError(final int errorCode) {
        // Delivers the error at once on the main thread; from any other thread it is posted, so
        // onError runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onError(errorCode);
            return;
        }
        this.mainHandler.post(new Runnable() {
            public void run() {
                AbstractAD.this.onError(errorCode);
            }
        });
    }

    public final void loadAd(Context context, String appId) {
        // Rejected input reports 2001 without touching requested or any other flag.
        if (context == null || TextUtils.isEmpty(appId)) {
            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144));
            reportError(2001);
            return;
        }
        doLoad(context, appId, "");
    }

    public final void loadAdWithExtra(Context context, String appId,
                                      String extraExtra) {
        // Unlike loadAd, which passes an empty string, this variant requires a non-empty extra
        // value.
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(extraExtra)) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 12));
            reportError(2001);
            return;
        }
        doLoad(context, appId, extraExtra);
    }

    public final void logError(String method) {
        StringBuilder strb = new StringBuilder();
        // The message starts with the concrete subclass's simple name, followed by the method name
        // and a fixed suffix.
        strb.append(this.getClass().getSimpleName());
        TextBuilders.appendStringBuiltTwo(new byte[]{}, 103, strb, method);
        strb.append(StringDecoder.decode(new byte[]{}, 207));
        GDTLogger.e(strb.toString());
    }

    public final boolean isReady() {
        // True once a load task has been submitted, even if that load later fails.
        return this.requested && this.taskStarted;
    }

    public final boolean isLoaded() {
        // compareAndSet lets exactly one not-yet-loaded check in the whole process take the start
        // time.
        if (!this.loaded && sFirstCheck.compareAndSet(true, false)) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        return this.loaded;
    }
}
