/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson); the item's key, as the SDK's config
 * defaults (com/kwad/sdk/core/config/ConfigDefaults) declare it.
 */
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.ParsableModel;

public class KeyConfigItem extends ParsableModel {
    public String key;

    public KeyConfigItem(String key) {
        this.key = key;
    }

    public static class IntPairConfig extends ParsableModel {
        public int first;
        public int second;
    }
}
