/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.model.extra;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ExtraDataInfo extends ParsableModel {
    public com.kwad.sdk.model.extra.ExtraDataInfo.ExtraDataItem dataItem;
    public boolean enabled;
    public String key;
    public com.kwad.sdk.model.extra.ExtraDataInfo subInfo;
    public String tag;
    public String value;

    public static class ExtraDataItem extends ParsableModel {
    }
}
