/*
 * Decides when pending push-ad tasks may run. It records registered ad bridges and the proxy
 * contexts reported by a listener it registers with l.qZ(). A task c is created for each bridge
 * that supports push ads and passes db. When no registered bridge has one of the blocking adStyle
 * values and no proxy context remains, fd calls fi on every task. The manager is a lazily built
 * singleton.
 */
package com.kwad.components.ad.j;

import com.kwad.components.core.internal.api.a;
import com.kwad.components.core.proxy.f;
import com.kwad.components.core.proxy.l;
import com.kwad.components.core.proxy.m;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.decode.Base64Decryptor;

public class b implements com.kwad.components.core.internal.api.b {

    /**
     * Shared placeholder value: pf and pg are used as sets, with every key mapped to this object.
     */
    private static final Object pa = new Object();
    private static volatile b pb = null;
    /**
     * adStyle values that block running push tasks; filled in the constructor with 2, 3, 13 and 6.
     */
    private Set<Integer> pd;
    /**
     * Push tasks created in e for eligible bridges; a task leaves the list through a(c).
     */
    private List<c> pe;

    //已注册的广告
    private Map<a, Object> pf;
    //由代理监听器加入和移除的代理对象
    private Map<f, Object> pg;
    /**
     * Listener for proxy contexts: a adds one to pg, b removes it and re-checks idleness once pg
     * is empty; c and d only cast and forward, c to removal and d to addition.
     */
    private m ph = new m() {

        @Override
        public final void a(f jsBridgeContext) {
            super.a(jsBridgeContext);
            b.a(b.this).put(jsBridgeContext, b.ff());
        }

        @Override
        public final void b(f jsBridgeContext) {
            super.b(jsBridgeContext);
            b.a(b.this).remove(jsBridgeContext);
            if (b.a(b.this).isEmpty()) {
                b.b(b.this);
            }
        }

        @Override
        public final void c(Object jsBridgeContext) {
            b((f) jsBridgeContext);
        }

        @Override
        public final void d(Object jsBridgeContext) {
            a((f) jsBridgeContext);
        }
    };

    private b() {
        this.pf = new WeakHashMap<>();
        this.pe = new ArrayList<>();
        this.pg = new WeakHashMap<>();
        pd = new HashSet<>();
        l.qZ().a(ph);
        pd.add(2);
        pd.add(3);
        pd.add(13);
        pd.add(6);
    }

    private boolean E(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return false;
        }
        int adStyle = adTemplate.adStyle;
        return pd.contains(adStyle);
    }

    public static Map a(b manager) {
        return manager.pg;
    }

    public static void b(b manager) {
        manager.fd();
    }

    /**
     * Double-checked locking; pb is volatile, so a thread that sees it non-null also sees the
     * fully built maps and the registered listener.
     */
    public static b fc() {
        if (pb == null) {
            synchronized (b.class) {
                if (pb == null) {
                    pb = new b();
                }
            }
        }
        return pb;
    }

    /**
     * Example: while a bridge with adStyle 3 is registered, fe returns false and nothing runs;
     * once it is removed and pg is empty, fe returns true and fi is called on each task in pe.
     */
    private synchronized void fd() {
        boolean pushIdle = fe();
        com.kwad.sdk.core.d.c.d(
                StringDecoder.decode(new byte[]{}, 230),
                new StringBuilder(
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49))
                        .append(pushIdle)
                        .toString());
        if (pushIdle) {
            for (c task : pe) {
                task.fi();
            }
        }
    }

    /**
     * Every bridge is recorded in pf, but a push task is created, started with fg and kept only
     * when g accepts the bridge.
     */
    private void e(a adBridge) {
        this.pf.put(adBridge, pa);
        if (g(adBridge)) {
            c pushAdTask = new c(adBridge);
            pushAdTask.fg();
            this.pe.add(pushAdTask);
        }
    }

    /**
     * Each task is told about the removal through d; idleness is re-checked only when the leaving
     * bridge had a blocking style, since only then can fe's answer change.
     */
    private void f(a adBridge) {
        this.pf.remove(adBridge);
        for (c task : this.pe) {
            task.d(adBridge);
        }
        if (E(adBridge.getAdTemplate())) {
            fd();
        }
    }

    public static Object ff() {
        return pa;
    }

    /**
     * A bridge qualifies only if it reports push support and its ad info passes db.
     */
    private static boolean g(a adBridge) {
        if (!adBridge.supportPushAd()) {
            return false;
        }
        AdInfo adInfo = com.kwad.sdk.core.response.b.e.eb(adBridge.getAdTemplate());
        return com.kwad.sdk.core.response.b.a.db(adInfo);
    }

    @Override
    public final void c(a adBridge) {
        e(adBridge);
    }

    @Override
    public final void d(a adBridge) {
        // Drops the bridge and re-checks idleness first, then passes this manager to the bridge's
        // b, the counterpart of a(a).
        f(adBridge);
        b(adBridge);
    }

    // 没有上述样式的已注册广告且没有未结束的代理时返回 true
    public final synchronized boolean fe() {
        // pf is a WeakHashMap, so bridges no longer referenced elsewhere may already be gone and
        // no longer block.
        for (a adBridge : this.pf.keySet()) {
            if (E(adBridge.getAdTemplate())) {
                return false;
            }
        }
        return this.pg.isEmpty();
    }

    public final void a(a adBridge) {
        if (adBridge != null) {
            adBridge.a(this);
        }
    }

    public final void b(a adBridge) {
        if (adBridge != null) {
            adBridge.b(this);
        }
    }

    /**
     * Lets a task take itself out of pe; a null task is ignored.
     */
    public final void a(c pushAdTask) {
        if (pushAdTask != null) {
            pe.remove(pushAdTask);
        }
    }
}
