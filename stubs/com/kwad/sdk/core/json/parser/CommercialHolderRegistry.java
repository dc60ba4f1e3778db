/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the crash and block monitor's models that its commercial logs carry into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class CommercialHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.Logger2.class, new CrashInfoJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.message.BackTraceElement.class, new com.kwad.sdk.core.b.a.br());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.message.Backtrace.class, new com.kwad.sdk.core.b.a.bs());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.message.JavaBackTraceElement.class, new BackTraceElementJson());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.message.NativeBackTraceElement.class, new NativeBackTraceElementParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.model.b.class, new com.kwad.sdk.core.b.a.dt());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.model.message.AnrReason.class, new AnrReasonConverter());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.class, new BlockEventParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.StackRecord.class, new BlockEventConverter());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.block.BlockInfo.class, new BlockInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorData.class, new MonitorInfoJsonAdapter());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo.class, new CrashMonitorInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2.class, new CrashMonitorInfoJsonParser());
    }
}
