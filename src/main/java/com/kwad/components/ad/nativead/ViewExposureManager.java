/*
 * Keeps a process-wide list of views, each paired with an exposure listener. On each tick of a
 * shared com.kwad.sdk.core.f.d ticker, it notifies the one listener whose view passes the
 * visibility check and lies nearest the vertical center of the screen. The first addTrackedView
 * call with a usable view sets up the ticker and the screen height. Views are held weakly, so
 * tracking doesn't keep them alive. After each dispatch, a call to the ticker's Hb is scheduled
 * 500 ms later.
 */
package com.kwad.components.ad.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.kwad.sdk.utils.bd;
import com.kwad.sdk.utils.bt;
import com.kwad.sdk.utils.bw;
import com.t.n.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.decode.Base64Decryptor;

public final class ViewExposureManager {
    /**
     * Captured once from the first tracked view's context; views added later don't update it.
     */
    private int screenHeight;
    private com.kwad.sdk.core.f.d ticker;
    /**
     * Copy-on-write, so a tick can iterate the list while views are added or removed by other
     * calls.
     */
    private CopyOnWriteArrayList<TrackedView> trackedViews = new CopyOnWriteArrayList<>();

    public static final class InstanceHolder {
        private static final ViewExposureManager sharedInstance = new ViewExposureManager();

        public static ViewExposureManager instance() {
            return sharedInstance;
        }
    }

    public static final class TrackedView {
        private final ExposureListener listener;
        private final WeakReference<View> viewRef;

        public TrackedView(ExposureListener exposureListener, View view) {
            this.viewRef = new WeakReference<>(view);
            this.listener = exposureListener;
        }
    }

    // Notifies the listener whose visible view lies closest to the vertical screen center.
    private void dispatchToMostVisible(double value) {
        CopyOnWriteArrayList<TrackedView> copyOnWriteArrayList = this.trackedViews;
        // The config fraction is scaled to a whole number, so a value of 0.5 gives 50. That number
        // is the threshold passed to bw.o along with each view.
        int visiblePercent = (int) (com.kwad.sdk.core.config.d.DL() * 100.0f);
        if (copyOnWriteArrayList.isEmpty()) {
            return;
        }
        int minDistance = Integer.MAX_VALUE;
        TrackedView closest = null;
        TrackedView tied = null;
        for (TrackedView candidate : copyOnWriteArrayList) {
            WeakReference<View> weakReference = candidate.viewRef;
            if (weakReference != null) {
                Rect rect = new Rect();
                if (weakReference.get().getGlobalVisibleRect(rect) && bw.o(weakReference.get(), visiblePercent)) {
                    int centerY = this.screenHeight / 2;
                    // Distance is measured from the nearer edge to the center. With screenHeight
                    // 2000 the center is 1000: a view spanning 800–1200 scores 200, one spanning
                    // 1100–1500 scores 100, and the second wins.
                    int min = Math.min(Math.abs(rect.top - centerY), Math.abs(rect.bottom - centerY));
                    if (min < minDistance) {
                        minDistance = min;
                        closest = candidate;
                    } else if (min == minDistance) {
                        tied = candidate;
                    }
                }
            }
        }
        if (closest != null && tied != null) {
            Rect closestRect = new Rect();
            ((View) closest.viewRef.get()).getGlobalVisibleRect(closestRect);
            Rect tiedRect = new Rect();
            tied.viewRef.get().getGlobalVisibleRect(tiedRect);
            // When both are set, the view whose top sits lower on screen is chosen; for example,
            // tops of 300 and 900 pick the view at 900.
            if (closestRect.top < tiedRect.top) {
                closest = tied;
            }
        }
        if (closest != null) {
            closest.listener.onExposure(value);
        }
    }

    public static ViewExposureManager getInstance() {
        return InstanceHolder.instance();
    }

    public final void addTrackedView(float rate, View view, ExposureListener exposureListener) {
        // Views without a context are ignored entirely. The rate matters only on the first call,
        // because later calls find the ticker already set.
        if (view != null && view.getContext() != null) {
            if (this.ticker == null) {
                this.screenHeight = com.kwad.sdk.c.a.a.aZ(view.getContext());
                initTicker(rate, view.getContext());
            }
            TrackedView trackedView = new TrackedView(exposureListener, view);
            this.trackedViews.add(trackedView);
        }
    }

    public final void removeListener(ExposureListener exposureListener) {
        for (TrackedView trackedView : this.trackedViews) {
            // Matching is by identity, and every entry with that listener is removed. Removing
            // inside the loop is allowed because the loop iterates a copy-on-write snapshot.
            if (trackedView.listener == exposureListener) {
                this.trackedViews.remove(trackedView);
            }
        }
        com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 248), Base64Decryptor.decrypt(new byte[]{}, 179) + this.trackedViews.size());
    }

    public interface ExposureListener {
        void onExposure(double value);
    }

    private void initTicker(float rate, Context context) {
        this.ticker = new com.kwad.sdk.core.f.d(rate);
        // The list is replaced before addTrackedView appends its first view, so tracking starts
        // from an empty list.
        this.trackedViews = new CopyOnWriteArrayList<>();
        this.ticker.a(new com.kwad.sdk.core.f.b() {
            @Override
            public final void a(double value) {
                if (ViewExposureManager.this.trackedViews != null) {
                    ViewExposureManager.this.dispatchToMostVisible(value);
                    // After a log line, Hb runs 500 ms after each dispatch through bt.a.
                    bt.a(new bd() {
                        @Override
                        public final void doTask() {
                            com.kwad.sdk.core.d.c.d(Base64Decryptor.decrypt(new byte[]{}, 136), Base64Decryptor.decrypt(new byte[]{}, 231));
                            ViewExposureManager.this.ticker.Hb();
                        }
                    }, null, 500L);
                }
            }

            @Override
            public final void bw() {
            }
        });
        this.ticker.g(rate);
        this.ticker.bz(context);
    }
}
