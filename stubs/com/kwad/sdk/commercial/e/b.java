/*
 * Stand-in for the kwad ad SDK's report of an ad's missing data under its short name, which no registry serves:
 * the values that com.kwad.sdk.commercial.e.a sets on it (the check's template id, its extra and the ad).
 */
package com.kwad.sdk.commercial.e;

import com.kwad.sdk.core.response.model.AdTemplate;

public class b extends com.kwad.sdk.commercial.c.a {
    public String checkTemplateId;
    public String extra;

    public static b Ck() {
        return new b();
    }

    public b cI(String checkTemplateId) {
        this.checkTemplateId = checkTemplateId;
        return this;
    }

    public b cJ(String extra) {
        this.extra = extra;
        return this;
    }

    public b bI(AdTemplate template) {
        setAdTemplate(template);
        return this;
    }
}
