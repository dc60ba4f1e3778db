/*
 * Stand-in for the kwad ad SDK's commercial log message under its short names, which no registry serves:
 * each setter is the same as CommercialMsg's.
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class c_2 extends CommercialMsg {
    public com.kwai.adclient.kscommerciallogger.model.a subBusinessType;

    public static c_2 Cg() {
        return new c_2();
    }

    public c_2 cB(String category) {
        setCategory(category);
        return this;
    }

    public c_2 i(double ratio) {
        setRatio(ratio);
        return this;
    }

    public c_2 a(BusinessType businessType) {
        setMeta(businessType);
        return this;
    }

    public c_2 a(com.kwai.adclient.kscommerciallogger.model.a subBusinessType) {
        this.subBusinessType = subBusinessType;
        return this;
    }

    public c_2 N(String primaryTag, String secondaryTag) {
        setTag(primaryTag, secondaryTag);
        return this;
    }

    public c_2 u(AdReportInfo info) {
        setInfo(info);
        return this;
    }
}
