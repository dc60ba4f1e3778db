/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the Tachikoma (template view) models into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class HolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.data.TachikomaInfo.class, new TachikomaInfoConverter2());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.handler.ResultHandler.TachikomaResult.class, new TachikomaResultParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.handler.TachikomaHandler.Data.class, new TachikomaInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.handler.TachikomaPageHandler.PageStatus.class, new TachikomaPageJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaData.class, new TachikomaDataConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo.class, new TachikomaDataInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaEventData.class, new TachikomaInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo.class, new TachikomaInfoJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2.class, new TachikomaInfoParser2());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaMuteState.class, new TachikomaJsonAdapter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaParams.class, new TachikomaParamsParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaParams2.class, new TachikomaParamsJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaResult.class, new TachikomaResultParser2());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.tachikoma.model.TachikomaState.class, new TachikomaStateJsonParser2());
    }
}
