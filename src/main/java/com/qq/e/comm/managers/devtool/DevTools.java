/*
 * Keeps a one-shot demo game URL, which testDemoGame stores only for a non-empty URL when the
 * context's package name matches a decoded value.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import com.text.codec.StringDecoder;

public class DevTools {
    public String demoGameUrl;

    public String getDemoGameUrl() {
        String ret = demoGameUrl;
        // Cleared on read, so the next call returns null until another URL is stored.
        demoGameUrl = null;
        return ret;
    }

    public void testDemoGame(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!context.getPackageName().equals(StringDecoder.decode(new byte[]{}, 137))) {
            return;
        }
        this.demoGameUrl = url;
    }

}
