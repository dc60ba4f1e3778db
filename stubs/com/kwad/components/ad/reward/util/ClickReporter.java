/*
 * Stand-in for the kwad ad SDK's click report, which no registry serves: the SDK's report server is not part
 * of this app, so a click is logged and sent nowhere.
 */
package com.kwad.components.ad.reward.util;

import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class ClickReporter {
    private ClickReporter() {
    }

    public static void report(boolean fromPlayable, AdTemplate adTemplate, JSONObject extra, AdLogParams params) {
        c.d("ClickReporter", "click not reported: no report server");
    }
}
