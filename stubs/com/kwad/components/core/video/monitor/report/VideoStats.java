/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.core.video.monitor.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class VideoStats extends ParsableModel {
    public long creativeId;
    public long extraId;
    public String extraInfo;
    public long llsid;
    public long playEndTime;
    public long playStartTime;
    public int playState;
    public long playedTime;
    public long videoDuration;
    public String videoUrl;
}
