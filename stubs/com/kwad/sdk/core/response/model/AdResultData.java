/*
 * Stand-in for the kwad ad SDK's ad response model, which no registry serves: the ad templates a response
 * holds and its result, as the SDK's code reads them. No converter for it stands in the first commit, so its
 * parseJson (ParsableModel) reads nothing.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.ParsableModel;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends ParsableModel {
    public int result;
    public String errorMsg;
    public String testErrorMsg;
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }

    public void setAdTemplateList(List<AdTemplate> list) {
        adTemplateList = list != null ? list : new ArrayList<>();
    }

    public boolean isAdResultDataEmpty() {
        return adTemplateList.isEmpty();
    }
}
