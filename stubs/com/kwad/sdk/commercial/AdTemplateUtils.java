/*
 * Stand-in for the kwad ad SDK's helper that names an ad's business type for its commercial logs, which no
 * registry serves: how the SDK maps an ad to a business type is not known here, so none is named (null).
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class AdTemplateUtils {
    private AdTemplateUtils() {
    }

    public static BusinessType getMeta(AdTemplate adTemplate) {
        return null;
    }
}
