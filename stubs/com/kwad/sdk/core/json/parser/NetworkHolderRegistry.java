/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the request, device and download models into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class NetworkHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.core.request.model.ImpInfo.class, new ImpInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.request.model.b.a.class, new com.kwad.sdk.core.b.a.bl());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.download.DownloadParams.class, new DownloadParamsJson());
        HolderRegistry2.getHolders().put(com.kwad.sdk.info.model.AppInfo.class, new AppInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.info.model.SdkVersionInfo.class, new SdkVersionParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.kgeo.KGeoInfo.class, new KGeoInfoJson());
    }
}
