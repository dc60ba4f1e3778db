/*
 * Stand-in for the kwad ad SDK's commercial log helpers under their short names, which no registry serves:
 * the business type of an ad style or an ad (not known here: none, as AdTemplateUtils.getMeta) and the
 * log's error code of an SDK error code (kept as it is).
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class d_2 {
    private d_2() {
    }

    public static BusinessType cb(int adStyle) {
        return null;
    }

    public static BusinessType aZ(AdTemplate adTemplate) {
        return AdTemplateUtils.getMeta(adTemplate);
    }

    public static int cc(int errorCode) {
        return errorCode;
    }
}
