package app.core.trace

import app.common.json.annotation.JsonFieldName

/**
 * Associates an alias with a name.
 */
class AliasName {
    /** Alias identifier. */
    @JsonFieldName("a")
    var alias: String = ""

    /** Name associated with the alias. */
    @JsonFieldName("n")
    var name: String = ""
}
