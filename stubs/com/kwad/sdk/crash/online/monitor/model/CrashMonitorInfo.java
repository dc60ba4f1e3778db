/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class CrashMonitorInfo extends ParsableModel {
    public java.util.List<String> activityNames;
    public int flags;
    public java.util.List<String> logLines;
    public java.util.List<com.kwad.sdk.crash.online.monitor.model.CrashMonitorItem> monitorInfos;
    public java.util.List<String> processNames;
    public double ratio;
    public int sampleCount;
    public int sampleInterval;
    public java.util.List<String> threadNames;
}
