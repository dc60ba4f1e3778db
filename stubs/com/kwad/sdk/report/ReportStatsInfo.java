/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ReportStatsInfo extends ParsableModel {
    public long byteCount;
    public java.util.List<com.kwad.sdk.report.extra.ExtraDataInfo> extraDataInfos;
    public long funcSwitch;
    public java.util.List<com.kwad.sdk.report.ReportStatsInfo.ReportExtraInfo> reportExtraInfos;
    public double sampleRate;
    public java.util.List stringItems;

    public static class ReportExtraInfo extends ParsableModel {
    }
}
