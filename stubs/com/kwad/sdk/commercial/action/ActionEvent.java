/*
 * Stand-in for the kwad ad SDK's ad action report, which no registry serves: the values that ActionReporter
 * sets on it (the action, where an install came from, its duration) over the report's own (AdReportInfo).
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ActionEvent extends AdReportInfo {
    public int actionType;
    public int installFrom;
    public int installSource;
    public long duration;

    public static ActionEvent create() {
        return new ActionEvent();
    }

    public ActionEvent setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public ActionEvent setInstallFrom(int installFrom) {
        this.installFrom = installFrom;
        return this;
    }

    public ActionEvent setInstallSource(int installSource) {
        this.installSource = installSource;
        return this;
    }

    public ActionEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ActionEvent withAdTemplate(AdTemplate adTemplate) {
        setAdTemplate(adTemplate);
        return this;
    }
}
