// Stand-in for the applog SDK's Vivo id reader, which no registry serves: it reads no id.
package com.bytedance.dr;

import android.content.Context;

import app.device4.IdProvider;

public final class VivoIdentifier {

    public void preloadOaid(Context context) {
    }

    /** No id is read by this stand-in. */
    public IdProvider.IdInfo getOaid(Context context) {
        return null;
    }
}
