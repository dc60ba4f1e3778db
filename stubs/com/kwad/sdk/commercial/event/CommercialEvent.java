/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.response.base.ParsableModel;

public class CommercialEvent extends ParsableModel {
    public int adNum;
    public String adSource;
    public boolean enabled;
    public String methodName;
    public String targetUrl;
    public boolean valid;
}
