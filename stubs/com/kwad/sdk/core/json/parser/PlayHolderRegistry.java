/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the video player's and playable's models into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class PlayHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.core.video.monitor.report.VideoPlayResult.class, new VideoPlayResultParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.video.monitor.report.VideoStats.class, new VideoStatsParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.PlayableDataHandler.PlayableData.class, new PlayableExtraDataParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.class, new VideoPositionJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new VideoCornerModelParser());
    }
}
