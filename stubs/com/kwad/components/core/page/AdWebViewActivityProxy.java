/*
 * Stand-in for the kwad ad SDK's landing page, which no registry serves: the SDK's web page activity is not
 * part of this app, so launching it opens nothing.
 */
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.sdk.core.d.c;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdWebViewActivityProxy {
    private AdWebViewActivityProxy() {
    }

    public static void launch(Context context, AdTemplate adTemplate) {
        c.d("AdWebViewActivityProxy", "no landing page to open");
    }
}
