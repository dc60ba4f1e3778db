/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class CommercialReportInfo extends ParsableModel {
    public String downloadId;
    public long downloadTime;
    public int errorCode;
    public String extraInfo;
    public long fileSize;
    public String message;
    public int retryCount;
    public long startTime;
    public int status;
    public String tag;
    public String url;
}
