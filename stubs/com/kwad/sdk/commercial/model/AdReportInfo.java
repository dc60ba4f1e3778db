/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdReportInfo extends ParsableModel {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public transient AdTemplate adTemplate;

    /** The ad that the report is about (its request id comes with it). */
    public AdReportInfo setAdTemplate(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        if (adTemplate != null) {
            llsid = adTemplate.llsid;
        }
        return this;
    }

    public AdReportInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdReportInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public AdReportInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public AdReportInfo setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
}
