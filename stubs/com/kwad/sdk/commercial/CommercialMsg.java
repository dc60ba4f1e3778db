/*
 * Stand-in for the kwad ad SDK's commercial log message, which no registry serves: the values its callers set
 * on a report (category, sampling ratio, business type, tags and the report's info).
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public class CommercialMsg {
    public String category;
    public double ratio;
    public BusinessType businessType;
    public String primaryTag;
    public String secondaryTag;
    public AdReportInfo info;

    public static CommercialMsg create() {
        return new CommercialMsg();
    }

    public CommercialMsg setCategory(String category) {
        this.category = category;
        return this;
    }

    public CommercialMsg setRatio(double ratio) {
        this.ratio = ratio;
        return this;
    }

    public CommercialMsg setMeta(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public CommercialMsg setTag(String primaryTag, String secondaryTag) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        return this;
    }

    public CommercialMsg setInfo(AdReportInfo info) {
        this.info = info;
        return this;
    }
}
