/*
 * Stand-in for the kwad ad SDK's ad data types of its JS bridge, which no registry serves: the model that
 * carries an ad response to the page's script.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdResultData;

public final class AdDataHandler {
    private AdDataHandler() {
    }

    public static class AdResultParams extends ParsableModel {
        public final AdResultData adResultData;

        public AdResultParams(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
