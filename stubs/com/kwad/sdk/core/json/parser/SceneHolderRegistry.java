/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the template scene's models (messages, reward time, template, action, view size and states) into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class SceneHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.c.class, new com.kwad.sdk.core.b.a.bm());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.d.class, new com.kwad.sdk.core.b.a.bo());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.f.class, new com.kwad.sdk.core.b.a.ci());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.n.class, new com.kwad.sdk.core.b.a.hn());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.o.class, new com.kwad.sdk.core.b.a.hr());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.v.class, new com.kwad.sdk.core.b.a.la());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.b.w.class, new com.kwad.sdk.core.b.a.ld());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.MessageParams.class, new MessageParamsJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.RewardTimeData.class, new RewardTimeParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo.class, new WebViewActionJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo.class, new WebViewSizeParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TemplateParams.class, new TemplateParamsJsonParser());
    }
}
