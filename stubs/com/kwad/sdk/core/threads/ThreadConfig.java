/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ThreadConfig extends ParsableModel {
    public int corePoolSize;
    public long delay;
    public int enable;
    public long interval;
    public long keepAliveTime;
    public int maxPoolSize;
    public String name;
    public int priority;
    public int queueSize;
    public int reportRatio;
    public long timeout;
}
