package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.webview.jsbridge.JsBridgeModels;
import com.kwad.sdk.core.webview.bridge.JsBridge;
import com.kwad.sdk.core.webview.bridge.model.WebViewCallParams;

public final class WebViewHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerWebViewHolders() {
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.webview.b.a.b.class, new com.kwad.sdk.core.b.a.go());
        HolderRegistry2.getHolders().put(WebViewCallParams.class, new WebViewInfoJsonParser());

        HolderRegistry2.getHolders().put(JsBridge.JsRequestInfo.class, new JsRequestInfoParser());

        HolderRegistry2.getHolders().put(com.kwad.sdk.core.webview.d.b.b.class, new com.kwad.sdk.core.b.a.at());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.webview.d.b.c.class, new com.kwad.sdk.core.b.a.cd());
        HolderRegistry2.getHolders().put(JsBridgeModels.AppDeviceInfo.class, new AppInfoJsonParser2());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.webview.bridge.model.WebViewInfo.class, new WebViewInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.webview.d.b.d.class, new com.kwad.sdk.core.b.a.gm());
    }
}
