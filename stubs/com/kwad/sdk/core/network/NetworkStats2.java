/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.ParsableModel;

public class NetworkStats2 extends ParsableModel {
    public long callbackTime;
    public long connectCostTime;
    public long connectStartTime;
    public int connectionReused;
    public long dnsCostTime;
    public int dnsSource;
    public long dnsStartTime;
    public int errorCode;
    public String errorMessage;
    public int networkType;
    public int protocolVersion;
    public int proxyUsed;
    public String remoteIp;
    public long requestBodyTime;
    public long requestHeaderTime;
    public long requestSize;
    public long requestStartTime;
    public long responseBodyTime;
    public long responseHeaderTime;
    public long responseParseTime;
    public long responseSize;
    public int result;
    public int retryCount;
    public long tlsCostTime;
    public long tlsStartTime;
    public long totalCostTime;
    public long waitingResponseTime;
}
