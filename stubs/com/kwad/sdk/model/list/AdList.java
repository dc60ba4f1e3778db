/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.model.list;

import com.kwad.sdk.core.response.base.ParsableModel;

public class AdList extends ParsableModel {
    public java.util.List<com.kwad.sdk.model.list.AdList.AdListItem> adItems;
    public java.util.List<String> stringItems;

    public static class AdListItem extends ParsableModel {
    }
}
