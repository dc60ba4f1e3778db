/*
 * Stand-in for the kwad ad SDK's statistics report, which no registry serves: the values that StatReporter
 * sets on it over the report's own (AdReportInfo).
 */
package com.kwad.sdk.commercial.stat;

import com.kwad.sdk.commercial.model.AdReportInfo;

public class StatEvent extends AdReportInfo {
    public int statType;
    public String uniKey;
    public String showId;
    public int count;
    public int durationMs;

    public static StatEvent create() {
        return new StatEvent();
    }

    public StatEvent setStatType(int statType) {
        this.statType = statType;
        return this;
    }

    public StatEvent setUniKey(String uniKey) {
        this.uniKey = uniKey;
        return this;
    }

    public StatEvent setShowId(String showId) {
        this.showId = showId;
        return this;
    }

    public StatEvent setCount(int count) {
        this.count = count;
        return this;
    }

    public StatEvent setDurationMs(int durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
