/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.model.AdReportInfo;

public class CommercialEvent extends AdReportInfo {
    public int adNum;
    public String adSource;
    public boolean enabled;
    public String methodName;
    public String targetUrl;
    public boolean valid;
    public String eventName;
    public boolean click;

    public static CommercialEvent create() {
        return new CommercialEvent();
    }

    public CommercialEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public CommercialEvent setClick(boolean click) {
        this.click = click;
        return this;
    }
}
