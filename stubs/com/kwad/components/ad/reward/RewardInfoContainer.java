/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.base.ParsableModel;

public class RewardInfoContainer extends ParsableModel {

    public static class RewardBarInfo extends ParsableModel {
        public String buttonText;
        public String description;
        public String detailText;
        public String extraText;
        public String highlightText;
        public String rewardText;
        public int style;
        public String subTitle;
        public String tipText;
        public String title;
    }
}
