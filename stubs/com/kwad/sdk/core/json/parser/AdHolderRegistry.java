/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the ad components' models (bidding, feed, full-screen, page and report records) into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class AdHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.ad.adbit.AdBid.class, new AdBidJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.feed.monitor.FeedErrorInfo.class, new FeedErrorInfoJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new FeedPageInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo.class, new com.kwad.sdk.core.b.a.gq());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new FeedWebViewInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.ad.fullscreen.model.FullscreenTimingInfo.class, new FullscreenTimingInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.config.ComponentConfig.class, new ComponentConfigConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.n.c.d.class, new com.kwad.sdk.core.b.a.kz());
        HolderRegistry2.getHolders().put(com.kwad.components.core.page.model.PageStyleInfo.class, new PageStyleInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.report.model.ReportInfo.class, new ReportInfoParser2());
        HolderRegistry2.getHolders().put(com.kwad.sdk.ad.show.record.AdShowInfo.class, new ShowRecordJsonParser());
    }
}
