package app.config.model2

import app.core.json.annotation.JsonFieldName

/** A daily value range of the weather service (highest, lowest, average); the subclasses add its date. */
open class Source {
    @JsonFieldName("max")
    var max = 0f
    @JsonFieldName("min")
    var min = 0f
    @JsonFieldName("avg")
    var avg = 0f
}

typealias DataSource = Source

typealias AppContainer = Source
