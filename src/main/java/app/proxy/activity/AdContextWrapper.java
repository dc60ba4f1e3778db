/*
 * Wraps a Context without overriding anything, so every call goes to the base context.
 */
package app.proxy.activity;

import android.content.Context;
import android.content.ContextWrapper;

public final class AdContextWrapper extends ContextWrapper {

    public AdContextWrapper(Context base) {
        super(base);
    }
}
