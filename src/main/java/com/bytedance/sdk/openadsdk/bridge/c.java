/*
 * A process-wide Bridge singleton that answers numbered calls. It returns itself or the app
 * context, forwards a range of codes to a Caller taken from a settable delegate, and wraps an
 * EventListener so that two lifecycle events become listener events. Until a(b) sets the delegate,
 * codes 4 to 8 and 10 return null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import app.vk.api.proto.value.impl.ValueSetBuilder;

public final class c implements Bridge {

    private static volatile c a = null;
    private b b;
    private a c = new a();

    private c() {
    }

    /**
     * This uses double-checked locking, and the volatile field lets other threads see a fully
     * constructed instance.
     */
    public static c a() {
        if (a == null) {
            synchronized (c.class) {
                if (a == null) {
                    a = new c();
                }
            }
        }
        return a;
    }

    public Application.ActivityLifecycleCallbacks b() {
        return c;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Codes not listed below return null.
        switch (i) {
            case 2:
                return (T) a();
            case 3:
                return (T) TTAppContextHolder.getContext();
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (b != null) {
                    // Codes 4 to 8 all go to the Caller the delegate returns for 4, and the
                    // original code i is passed on unchanged.
                    Caller caller = b.a(4);
                    if (caller != null) {
                        return caller.call(i, valueSet, cls);
                    }
                }
                return null;
            case 9:
                // Only an EventListener at index 0 is registered; any other value is ignored.
                Object object = valueSet.objectValue(0, Object.class);
                if (object instanceof EventListener) {
                    EventListener listener = (EventListener) object;
                    a(listener);
                }
                return null;
            case 10:
                if (b != null) {
                    // The int at index 0 selects what the delegate returns, and the result is cast
                    // to T without a check.
                    return (T) b.a(valueSet.intValue(0));
                }
                return null;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The only value advertised is 5 under key 10000.
        builder.put(10000, 5);
        return builder.build();
    }

    public void a(b delegate) {
        this.b = delegate;
    }

    private void a(final EventListener listener) {
        // Registers on the object that b() returns, mapping the first callback to event 0 and the
        // second to event 1, each with null data.
        c.a(new a.a_2() {

            @Override
            public void a() {
                listener.onEvent(0, null);
            }

            @Override
            public void b() {
                listener.onEvent(1, null);
            }
        });
    }
}
