/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.ParsableModel;

public class BlockEvent extends ParsableModel {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.StackSample> stackTraceSample;

    public static class StackRecord extends ParsableModel {
        public long duration;
        public boolean mainThread;
        public int repeatCount;
        public String stackTrace;
        public long startTime;
    }

    public static class StackSample extends ParsableModel {
    }
}
