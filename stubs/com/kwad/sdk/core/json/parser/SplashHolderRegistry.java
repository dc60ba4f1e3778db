/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the splash screen's models into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class SplashHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem.class, new PreLoadItemParser());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.splashscreen.local.SplashLocalInfo.class, new SplashLocalInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new SplashSkipViewModelParser());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new SplashMonitorInfoJson());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo.class, new SplashWebMonitorInfoParser());
    }
}
