/*
 * Stand-in for the kwad ad SDK's web view bridge context, which no registry serves: the ad whose page the
 * bridge serves, as the JS handlers read it.
 */
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class WebViewBridge {
    public AdTemplate adTemplate;
}
