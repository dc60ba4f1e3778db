/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.extra.data;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ExtraDataInfo extends ParsableModel {

    public static class AdTemplate2 extends ParsableModel {
        public java.util.List<com.kwad.sdk.extra.data.ExtraDataInfo.AdTemplate2> children;
        public String className;
        public String extraText;
        public String fieldName;
        public String primaryText;
        public String secondaryText;
        public java.util.List textList;
    }
}
