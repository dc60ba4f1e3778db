/*
 * Registers converters for the web view bridge models and the cache entry types with the
 * collection from HolderRegistry2.getHolders(). The InvokeBy annotation names HolderRegistry2's
 * "registerHolder" as the caller of this method.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.webview.bridge.JsBridgeModels;
import com.kwad.sdk.core.webview.bridge.JsBridge;
import com.kwad.sdk.core.webview.bridge.model.WebViewAdData;
import com.kwad.sdk.core.webview.bridge.model.WebViewCallParams;
import com.kwad.sdk.core.webview.bridge.model.WebViewExtraInfo;
import com.kwad.sdk.core.webview.bridge.model.WebViewRect;
import com.kwad.sdk.core.webview.cache.WebResourceResponseCache;

public final class WebViewHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerWebViewHolders() {
        // Each model Class object gets a newly created converter; the eight classes here are
        // distinct.
        HolderRegistry2.getHolders().put(WebResourceResponseCache.Response.class, new WebResourceResponseJsonParser());
        HolderRegistry2.getHolders().put(WebViewCallParams.class, new WebViewInfoJsonParser());

        // The nested JsBridge.JsRequestInfo type is registered under its own class key, apart from
        // the other bridge models.
        HolderRegistry2.getHolders().put(JsBridge.JsRequestInfo.class, new JsRequestInfoParser());

        HolderRegistry2.getHolders().put(WebViewAdData.class, new AdTemplateConverter());
        HolderRegistry2.getHolders().put(WebViewRect.class, new WebViewRectJsonParser());
        HolderRegistry2.getHolders().put(JsBridgeModels.AppDeviceInfo.class, new AppInfoJsonParser2());
        // WebResourceResponseCache.Response and WebResourceResponseCache.Entry are separate keys,
        // each with its own converter.
        HolderRegistry2.getHolders().put(WebResourceResponseCache.Entry.class, new WebViewInfoParser());
        HolderRegistry2.getHolders().put(WebViewExtraInfo.class, new WebViewParamsJsonParser());
    }
}
