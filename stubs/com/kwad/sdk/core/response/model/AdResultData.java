/*
 * Stand-in for the kwad ad SDK's ad response model, which no registry serves: the ad templates a response
 * holds and its result, as the SDK's code reads them. No converter for it stands in the first commit, so it
 * reads its own fields under their own names, each template through AdTemplate's parser (HolderRegistry2).
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.ParsableModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends ParsableModel {
    public int result;
    public String errorMsg;
    public String testErrorMsg;
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
        testErrorMsg = json.optString("testErrorMsg");
        adTemplateList = new ArrayList<>();
        JSONArray templates = json.optJSONArray("adTemplateList");
        for (int i = 0; templates != null && i < templates.length(); i++) {
            AdTemplate template = new AdTemplate();
            template.parseJson(templates.optJSONObject(i));
            adTemplateList.add(template);
        }
    }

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
