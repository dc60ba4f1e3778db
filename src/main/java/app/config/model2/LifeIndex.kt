/*
 * Holds the ultraviolet and comfort indices of a weather answer, each an index text and a
 * description.
 */
package app.config.model2

import app.core.json.annotation.JsonFieldName

/** Life indices of a real-time weather answer. */
class LifeIndex {
    @JsonFieldName("ultraviolet")
    var ultraviolet: Index = Index()
    @JsonFieldName("comfort")
    var comfort: Index = Index()

    /**
     * Fields start as empty strings, so keys the JSON omits stay empty.
     */
    class Index {
        @JsonFieldName("index")
        var index = ""
        @JsonFieldName("desc")
        var desc = ""
    }
}
